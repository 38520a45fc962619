/*
 * Stand-in for the video SDK's native libraries whose functions the Java side never calls directly:
 * gnustl_shared, xsip, bvdisplay, yate, framework, sav, BVP2P, bvcsp, webrtc_apm, LSCTP-android, openRTSP, osd,
 * pucore, bill, bill2 (CoreSDK.InitCoreSDK loads them in that order, before and after bvcu). The real ones hold the
 * C++ runtime, signalling, display, media, P2P and licence-key code behind libbvcu; the stand-in platform in
 * bvcu.c needs none of it, so each of these is an empty shared library built from this file under its own name.
 */
typedef int empty_library;
