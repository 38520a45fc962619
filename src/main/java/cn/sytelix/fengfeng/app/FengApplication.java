/*
 * Sets up process-wide services at startup: crash logging, the activity manager, a lifecycle
 * callback that wires each page's toolbar, the video SDK, and the shared Retrofit instance wrapped
 * in the AppComponent. The OkHttp builder is registered with RetrofitUrlManager so requests can
 * switch base URL by domain name. When the fengfeng.server property is set at startup, an
 * interceptor also sends requests aimed at CONFIG_HOST to that host:port. The static url helpers
 * apply the same redirect to addresses used outside OkHttp, re-reading the property on every call.
 */
package cn.sytelix.fengfeng.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.ExceptionCrashHandler;
import com.mivibex.sdk.BVCU;
import me.jessyan.art.base.App;
import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.integration.AppManager;
import me.jessyan.art.integration.RepositoryManager;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 应用入口：网络（Retrofit 按 "Domain-Name" 切换 login / java / cloud 三个服务地址）、崩溃日志、页面标题栏、视频 SDK
 */
public class FengApplication extends Application implements App {
    /** 配置服务的固定地址（见 WelcomeActivity、LoginActivity、FeedbackActivity、BigDataAnalysisActivity） */
    public static final String CONFIG_HOST = "203.0.113.10";
    /** 设置项 "fengfeng.server"（host:port）：把固定地址指向另一台服务器，如本机 */
    public static final String SERVER_SETTING = "fengfeng.server";

    /** 视频 SDK 每个进程只初始化一次 */
    private static boolean sVideoSdk;
    /**
     * Built once in onCreate and returned by getAppComponent; it is null until onCreate has run.
     */
    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Installed before anything else so that a crash during the rest of startup is still
        // written to the crash folder.
        ExceptionCrashHandler.getInstance().init(this);
        // 拍照时把 file:// 的保存路径交给相机（MyActivity、InformationActivity）
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        AppManager.getAppManager().init(this);
        // Registered before any activity starts, so every page, the first one included, gets its
        // toolbar title and back button.
        registerActivityLifecycleCallbacks(new TitleBar());
        if (!sVideoSdk) {
            sVideoSdk = true;
            BVCU.getSDK().init(this);
        }

        // Connect timeout 15 s, read timeout 60 s; the builder is handed to RetrofitUrlManager and
        // to the optional interceptor before build(), so both apply to the client Retrofit uses.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS);
        // Has to run before builder.build(), because it adds its own interceptor to this builder
        // to swap the base URL per request by the Domain-Name header.
        RetrofitUrlManager.getInstance().with(builder);
        // Read only once here: the interceptor is added only if the setting is non-empty at
        // startup, and after that url(HttpUrl) re-reads the property for each request.
        final String server = System.getProperty(SERVER_SETTING);
        if (server != null && !server.isEmpty()) {
            builder.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    // Only requests whose host is CONFIG_HOST are rewritten; every other request
                    // passes through unchanged.
                    return chain.proceed(request.newBuilder().url(url(request.url())).build());
                }
            });
        }
        // The scalars converter is listed before Gson, so String bodies are sent and read as raw
        // text and every other type goes through Gson.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://" + CONFIG_HOST + ":8080/")
                .client(builder.build())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        mAppComponent = new AppComponent(this, new RepositoryManager(retrofit));
    }

    /** 不经 OkHttp 的固定地址（如 WebView 打开的页面）同样按设置项 "fengfeng.server" 改指 */
    public static String url(String url) {
        // HttpUrl.get throws IllegalArgumentException for a string that is not a valid http or
        // https URL.
        return url(HttpUrl.get(url)).toString();
    }

    /** 固定地址按设置项 "fengfeng.server" 改指到另一台服务器；其他地址不变 */
    private static HttpUrl url(HttpUrl url) {
        String server = System.getProperty(SERVER_SETTING);
        if (server == null || server.isEmpty() || !CONFIG_HOST.equals(url.host())) {
            return url;
        }
        // If the setting has no port, target.port() is 80, the http default, so the request moves
        // to port 80 rather than keeping 8080.
        HttpUrl target = HttpUrl.get("http://" + server + "/");
        return url.newBuilder().host(target.host()).port(target.port()).build();
    }

    @Override
    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    /** 标题栏：toolbar_title 显示页面标题（setTitle；页面自己设置过的不改），toolbar_back 返回 */
    private static class TitleBar implements ActivityLifecycleCallbacks {
        /**
         * Done on start rather than on create because the created callback fires inside
         * super.onCreate, usually before setContentView, when the toolbar views do not exist yet.
         */
        @Override
        public void onActivityStarted(final Activity activity) {
            TextView title = activity.findViewById(R.id.toolbar_title);
            // The activity title comes from setTitle or the manifest label; the empty-text check
            // also keeps a later start from overwriting it.
            if (title != null && title.length() == 0 && activity.getTitle() != null) {
                title.setText(activity.getTitle());
            }
            // Pages without these ids are skipped, since findViewById returns null for them.
            View back = activity.findViewById(R.id.toolbar_back);
            if (back != null) {
                back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.onBackPressed();
                    }
                });
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
