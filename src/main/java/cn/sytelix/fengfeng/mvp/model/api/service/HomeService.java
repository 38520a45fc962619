/*
 * Declares the HTTP calls the app makes as a Retrofit interface, where each method's annotations
 * fix the request and each returns an RxJava Observable, which sends the request when subscribed
 * and emits the response converted into the declared type. Most methods POST a JSON Map to the
 * shared "sql/executeQuery" path under the "java" Domain-Name header, so the contents of the body
 * map decide what the server returns; the method mainly picks the result type, usually a list.
 * Another group posts to long ".kdsvc" paths under the "cloud" Domain-Name and gets back a single
 * object. VideoHang, VideoCancel, VideoPost and SiteRegistrationDetails take their full target
 * through @Url at call time. GetIpId sends one form field named "content" instead of JSON, and
 * QueryResid returns the raw ResponseBody unconverted, so its caller must read and close it.
 */
package cn.sytelix.fengfeng.mvp.model.api.service;

import cn.sytelix.fengfeng.mvp.ui.Bean.AddProcessingBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.AmountBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.AnalysisBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.ArchivesBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.AttentionBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.AwareBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.BackLogBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.BarChartBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.ChangePasswordBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.ComplainantDetailsBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.ComplainantNameBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.ConductorBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.DetailedBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.DisposalBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.DisposalPictureBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.DocumentBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.FaceDetectionBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.FaceFeatureBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.FaceMessageBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.FaceMessageDetailsBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.FaceMessageUrlBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.FeedbackBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.FileDataBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.FocusBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.FocusCaseBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.ForStatisticalBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.GetImageUrlBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.GetIpIdBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.GetPictureBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.GongZuoPingGuBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.HistoricalBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.HistoricalTanChu;
import cn.sytelix.fengfeng.mvp.ui.Bean.IdentificationBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.InitalValueBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.InstructionsBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.IntegralBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.JieFangNumberBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.JieFangStatisticsBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.KeyPersonBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.KeyTimelineBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.LeaderBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.LeadershipBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.LeadershipPicerBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.LineCharBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.LogBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.LoginBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.LogoffNotificationBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.MessageBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.NewGetImageUrlBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.NewGetImageinfoBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.PiceUrlBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.PictureBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.PortraitBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.PraiseBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.ProcessBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.QuanNianZhanBiBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.RankingBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.RecordSheetBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.ReplyBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.ReportingBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.ReportingTableBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.SequentialAnalysisBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.SiteRegistrationBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.SiteRegistrationDetailsBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.SmsBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.StateResultsBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.StatisticalBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.SultiSelectBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.SynchronizationBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.TownshipBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.UntreatedBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.UpdatedVersionBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.UploadPicturesBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.VideoBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.VideoCancelBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.VillagesBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.VisitquantityBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.XiaChaBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.GovernanceBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.NaturePetitionBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.PetitionBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.PrimaryBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.ReclassifyBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.SecondaryBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.VisitBran;
import cn.sytelix.fengfeng.mvp.ui.Bean.XinFangMingXiBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * ================================================
 * 放置请求服务接口 的地方
 * ================================================
 */
public interface HomeService {

    /**
     * The path starts with "/", so Retrofit resolves it against the host of the base URL and drops
     * any path segments the base URL carries, unlike the relative paths elsewhere in this
     * interface. Unlike its neighbours, this call sets no Domain-Name header and adds no charset
     * to the content type. The result type is String, so the Retrofit instance needs a converter
     * that can produce a plain String from the response body. Otherwise the call fails at creation
     * or parsing, not at compile time. The raw Map body is serialized by whatever converter
     * handles request bodies.
     */
    @Headers("Content-type:application/json")
    @POST("/jmclient/juminzhanghao/login")
    Observable<String> Login(@Body Map body);


    @POST("login")
    @Headers({"Content-type:application/json","Domain-Name: java"})
    Observable<LoginBean> Logins(@Body Map body);


    /**
     * 判断视频上传成功
     */
    @Headers({"Content-type:application/json"})
    @POST()
    Observable<VideoCancelBean> VideoHang(@Url String url);

    /**
     * 视频发送挂断指令接口
     */
    @Headers({"Content-type:application/json"})
    @POST()
    Observable<VideoCancelBean> VideoCancel(@Url String url ,@Body Map body);

    /**
     * 视频发起请求
     */
    @Headers({"Content-type:application/json"})
    @POST()
    Observable<VideoBean> VideoPost(@Url String url, @Body Map body);


    /**
     * 信访重复举报的信息查询
     */
    @POST("sql/executeQuery")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: java"})
    Observable<List<SiteRegistrationBean>> SiteRegistration(@Body Map<String, Object> body);

    /**
     * 登记详情查询
     */
    @POST
    @Headers({"Content-type:application/json;charset=UTF-8"})
    Observable<SiteRegistrationDetailsBean> SiteRegistrationDetails(@Url String url,@Body Map<String, Object> body);


    /**
     * 常用语信息查询
     */
    @POST("sql/executeQuery")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: java"})
    Observable<List<InstructionsBean>> Instruction(@Body Map<String, Object> body);

    /**
     * 审核审批图片上传
     */
    @POST("K3Cloud/Kingcai.K3Cloud.WebAPI.ServiceExtend.ServicesStub.CustomBusinessService.UploadImageToLocal.common.kdsvc")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: cloud"})
    Observable<UploadPicturesBean> UploadPictures(@Body Map<String, Object> body);


    /**
     * 图片路径查询
     */
    @POST("K3Cloud/Kingdee.BOS.WebApi.ServiceExtend.ServicesStub.CustomBusinessService.GetImagePath.common.kdsvc")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: cloud"})
    Observable<PictureBean> Picture(@Body Map<String, Object> body);

    /**
     * 常用语信息查询
     */
    @POST("sql/executeQuery")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: java"})
    Observable<List<GetPictureBean>> GetPicture(@Body Map<String, Object> body);

    /**
     * 视频通话字段
     */
    @POST("ppms/service/common/getpara")
    @Headers("Domain-Name: login")
    @FormUrlEncoded
    Observable<GetIpIdBean> GetIpId(@Field("content") String content);


    /**
     * 视频同步
     */
    @POST("sql/executeQuery")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: java"})
    Observable<List<SynchronizationBean>> Synchronization(@Body Map<String, Object> body);

    /**
     * 图片预览路径查询
     */
    @POST("K3Cloud/BIP.KCL.WebAPI.ServiceExtend.ServicesStub.CustomBusinessService.GetFilePreviewUrl.common.kdsvc")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: cloud"})
    Observable<List<GetImageUrlBean>> GetImageUrl(@Body Map<String, Object> body);

    /**
     * 图片获取**
     */
    @POST("K3Cloud/BIP.KCL.WebAPI.ServiceExtend.ServicesStub.CustomBusinessService.GetImageUrl.common.kdsvc")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: cloud"})
    Observable<NewGetImageUrlBean> NewGetImageUrl(@Body Map<String, Object> body);

    /**
     * 图片获大小字节**
     */
    @POST("K3Cloud/BIP.KCL.WebAPI.ServiceExtend.ServicesStub.CustomBusinessService.GetImageUrl.common.kdsvc")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: cloud"})
    Observable<NewGetImageinfoBean> NewGetImageinfo(@Body Map<String, Object> body);


    /**
     * 考核统计**
     */
    @POST("sql/executeQuery")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: java"})
    Observable<List<LeadershipBean>> Leadership(@Body Map<String, Object> body);

    /**
     * 考核统计**
     */
    @POST("K3Cloud/BIP.KCL.WebAPI.ServiceExtend.ServicesStub.CustomBusinessService.GetImageUrl.common.kdsvc")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: cloud"})
    Observable<LeadershipPicerBean> LeadershipPicer(@Body Map<String, Object> body);

    /**
     * 待办**
     */
    @POST("K3Cloud/Kingdee.BOS.WebApi.ServiceExtend.ServicesStub.CustomBusinessService.WaringDays.common.kdsvc")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: java"})
    Observable<BackLogBean> BackLog(@Body Map<String, Object> body);

    /**
     * 全年信访量占比**
     */
    @POST("sql/executeQuery")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: java"})
    Observable<List<QuanNianZhanBiBean>> QuanNianZhanBi(@Body Map<String, Object> body);

    /**
     * X轴信访量**
     */
    @POST("sql/executeQuery")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: java"})
    Observable<List<BarChartBean>> BarChart(@Body Map<String, Object> body);

    /**
     * 当日事件统计**
     */
    @POST("sql/executeQuery")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: java"})
    Observable<List<PraiseBean>> Praise(@Body Map<String, Object> body);

    /**
     * 首页群众脸谱**
     */
    @POST("sql/executeQuery")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: java"})
    Observable<List<PortraitBean>> Portrait(@Body Map<String, Object> body);

    /**
     * 首页诉求分析**
     */
    @POST("sql/executeQuery")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: java"})
    Observable<List<AnalysisBean>> Analysis(@Body Map<String, Object> body);

    /**
     * 活动花名册**
     */
    @POST("sql/executeQuery")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: java"})
    Observable<List<SultiSelectBean>> SultiSelect(@Body Map<String, Object> body);

    /**
     * 活动详情**
     */
    @POST("sql/executeQuery")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: java"})
    Observable<List<DetailedBean>> Detailed(@Body Map<String, Object> body);

    /**
     * 线索录入查询信息
     */
    @POST("sql/executeQuery")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: java"})
    Observable<List<GongZuoPingGuBean>> GongZuoPingGu(@Body Map<String, Object> body);

    /**
     * 首页考核统计**
     */
    @POST("sql/executeQuery")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: java"})
    Observable<List<ConductorBean>> Conductor(@Body Map<String, Object> body);


    /**
     * 诉求数量**
     */
    @POST("sql/executeQuery")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: java"})
    Observable<List<AmountBean>> Amount(@Body Map<String, Object> body);

    /**
     * 街道信息**
     */
    @POST("sql/executeQuery")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: java"})
    Observable<List<TownshipBean>> Township(@Body Map<String, Object> body);

    /**
     * 社区信息**
     */
    @POST("sql/executeQuery")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: java"})
    Observable<List<VillagesBean>> Villages(@Body Map<String, Object> body);

    /**
     * 里程碑事件**
     */
    @POST("sql/executeQuery")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: java"})
    Observable<List<KeyTimelineBean>> KeyTimeline(@Body Map<String, Object> body);

    /**
     * 线索**
     */
    @POST("sql/executeQuery")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: java"})
    Observable<List<KeyPersonBean>> KeyPerson(@Body Map<String, Object> body);

    /**
     * 新修改历史记录图片信息查询
     */
    @POST("sql/executeQuery")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: java"})
    Observable<List<DisposalPictureBean>> DisposalPicture(@Body Map<String, Object> body);

    /**
     * 新举报登录后信息查询 （处置事件）
     */
    @POST("sql/executeQuery")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: java"})
    Observable<List<DisposalBean>> Disposal(@Body Map<String, Object> body);

    /**
     * 关注案件**
     */
    @POST("sql/executeQuery")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: java"})
    Observable<List<FocusCaseBean>> FocusCase(@Body Map<String, Object> body);

    /**
     * 热度排行**
     */
    @POST("sql/executeQuery")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: java"})
    Observable<List<RankingBean>> Ranking(@Body Map<String, Object> body);

    /**
     * 登录账号查询
     */
    @POST("sql/executeQuery")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: java"})
    Observable<List<InitalValueBean>> InitalValue(@Body Map<String, Object> body);

    /**
     * 取消事件的关注*****
     */
    @POST("sql/executeQuery")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: java"})
    Observable<List<Integer>> CancelFocuss(@Body Map<String, Object> body);

    /**
     * 取消事件的关注*****
     */
    @POST("sql/executeQuery")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: java"})
    Observable<List<Integer>> CancelFocus(@Body Map<String, Object> body);

    /**
     * 首页简报 *****
     */
    @POST("sql/executeQuery")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: java"})
    Observable<List<ReportingBean>> MessageCount(@Body Map<String, Object> body);

    /**
     * 党员管理 *****
     */
    @POST("sql/executeQuery")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: java"})
    Observable<List<LeaderBean>> Leader(@Body Map<String, Object> body);

    /**
     * 当前登录群众事件处置 *****
     */
    @POST("sql/executeQuery")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: java"})
    Observable<List<HistoricalTanChu>> HistoricalTanChu(@Body Map<String, Object> body);

    /**
     * 点击登录群众事件处置 *****
     */
    @POST("sql/executeQuery")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: java"})
    Observable<List<HistoricalBean>> Historical(@Body Map<String, Object> body);


    /**
     * 事件分析 *****
     */
    @POST("sql/executeQuery")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: java"})
    Observable<List<ChangePasswordBean>> ChangePassword(@Body Map<String, Object> body);

    /**
     * 事件分析 *****
     */
    @POST("sql/executeQuery")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: java"})
    Observable<List<SequentialAnalysisBean>> SequentialAnalysis(@Body Map<String, Object> body);

    /**
     * * 消息详情
     */
    @POST("sql/executeQuery")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: java"})
    Observable<List<LogBean>> Logid(@Body Map<String, Object> body);


    /**
     * * 修改登录密码
     */
    @POST("sql/executeQuery")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: java"})
    Observable<List<AddProcessingBean>> AddProcessing(@Body Map<String, Object> body);

    /**
     * 关注
     */
    @POST("sql/executeQuery")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: java"})
    Observable<List<AttentionBean>> Attention(@Body Map<String, Object> body);


    /**
     * 反馈处理***
     */
    @POST("sql/executeQuery")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: java"})
    Observable<List<UntreatedBean>> Untreated(@Body Map<String, Object> body);


    /**
     * 图片查询
     */
    @POST("K3Cloud/BIP.KCL.WebAPI.ServiceExtend.ServicesStub.CustomBusinessService.GetInstructionsAndResponses.common.kdsvc")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: cloud"})
    Observable<ReplyBean> Reply(@Body Map<String, Object> body);


    /**
     * 信访明细**
     */
    @POST("sql/executeQuery")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: java"})
    Observable<List<XinFangMingXiBean>> XinFangMingXi(@Body Map<String, Object> body);

    /**
     * 反馈处理***
     */
    @POST("sql/executeQuery")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: java"})
    Observable<List<IntegralBean>> Integral(@Body Map<String, Object> body);

    /**
     * 查询接访人数***
     */
    @POST("sql/executeQuery")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: java"})
    Observable<List<JieFangNumberBean>> JieFangNumber(@Body Map<String, Object> body);

    /**
     * 接访统计***
     */
    @POST("sql/executeQuery")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: java"})
    Observable<List<JieFangStatisticsBean>> JieFangStatistics(@Body Map<String, Object> body);

    /**
     * 点击搜索人名界面***
     */
    @POST("sql/executeQuery")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: java"})
    Observable<List<ComplainantNameBean>> ComplainantName(@Body Map<String, Object> body);

    /**
     * 查询举报人电话**
     */
    @POST("sql/executeQuery")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: java"})
    Observable<List<ComplainantDetailsBean>> ComplainantDetails(@Body Map<String, Object> body);

    /**
     * 下查
     */
    @POST("sql/executeQuery")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: java"})
    Observable<List<XiaChaBean>> XiaCha(@Body Map<String, Object> body);

    /**
     * 查询未阅读掠过信息数量**
     */
    @POST("sql/executeQuery")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: java"})
    Observable<List<ReportingTableBean>> ReportingTable(@Body Map<String, Object> body);

    /**
     * 点击查询未阅读掠过信息**
     */
    @POST("sql/executeQuery")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: java"})
    Observable<List<ReportingBean>> Reporting(@Body Map<String, Object> body);

    /**
     * 系统参数查询
     */

    @POST("K3Cloud/BIP.KCL.WebAPI.ServiceExtend.ServicesStub.GetSystemParametersService.GetSystemParameters.common.kdsvc")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: cloud"})
    Observable<PiceUrlBean> getPiceUrl(@Body Map<String, Object> body);

    /**
     * 查询最近一次上传的走访轨迹
     */
    @POST("K3Cloud/BIP.KCL.WebAPI.ServiceExtend.ServicesStub.CustomBusinessService.GetTimeLine.common.kdsvc")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: cloud"})
    Observable<ProcessBean> Process(@Body Map<String, Object> body);

    /**
     * 案件详情(全部)
     */
    @POST("sql/executeQuery")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: java"})
    Observable<List<FocusBean>> Focus(@Body Map<String, Object> body);

    /**
     * 事件详情(全部)
     */
    @POST("sql/executeQuery")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: java"})
    Observable<List<RecordSheetBean>> RecordSheet(@Body Map<String, Object> body);

    /**
     * 查询用户头像地址
     */
    @POST("sql/executeQuery")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: java"})
    Observable<List<FaceMessageBean>> FaceMessage(@Body Map<String, Object> body);

    /**
     * 查询用户头像地址
     */
    @POST("K3Cloud/BIP.KCL.WebAPI.ServiceExtend.ServicesStub.CustomBusinessService.GetImageUrl.common.kdsvc")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: cloud"})
    Observable<FaceMessageUrlBean> FaceMessageUrl(@Body Map<String, Object> body);

    /**
     * 查询用户头像
     */
    @POST("sql/executeQuery")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: java"})
    Observable<List<FaceMessageDetailsBean>> FaceMessageDetails(@Body Map<String, Object> body);

    /**
     * 发送短信
     */
    @POST("K3Cloud/BIP.KCL.WebAPI.ServiceExtend.ServicesStub.Aliyun.SendSms.SendSmsClient.common.kdsvc")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: cloud"})
    Observable<SmsBean> Sms(@Body Map<String, Object> body);

    /**
     * 获取最新版本测试
     */
    @POST("sql/executeQuery")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: java"})
    Observable<List<UpdatedVersionBean>> UpdatedVersion(@Body Map<String, Object> body);

    /**
     * 反馈接口测试
     */
    @POST("petition-forum/service/forum/send_msg")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: login"})
    Observable<FeedbackBean> Feedback(@Body Map<String, Object> body);


    /**
     * 消息重新推送
     */
    @POST("K3Cloud/BIP.KCL.WebAPI.ServiceExtend.ServicesStub.Message.ResendJPushMessage.SendMessage.common.kdsvc")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: cloud"})
    Observable<ResponseBody> QueryResid(@Body Map<String, Object> body);


    /**
     * 导出
     */
    @POST("sql/executeQuery")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: java"})
    Observable<List<MessageBean>> Message(@Body Map<String, Object> body);

    /**
     * 档案信息查询
     */
    @POST("K3Cloud/BIP.KCL.WebAPI.ServiceExtend.ServicesStub.CustomBusinessService.GetOnlyArchive.common.kdsvc")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: cloud"})
    Observable<FileDataBean> FileData(@Body Map<String, Object> body);

    /**
     * 上传身份证信息
     */
    @POST("K3Cloud/BIP.KCL.WebAPI.ServiceExtend.ServicesStub.TencentCloud.Ocr.OcrClient.GetIDCard.common.kdsvc")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: cloud"})
    Observable<IdentificationBean> Identification(@Body Map<String, Object> body);

    /**
     * 上传II-C测试
     */
    @POST("K3Cloud/BIP.KCL.WebAPI.ServiceExtend.ServicesStub.CustomBusinessService.GetOnlyArchive.common.kdsvc")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: cloud"})
    Observable<ArchivesBean> ZhongFileData(@Body Map<String, Object> body);

    /**
     * 上传II-C测试
     */
    @POST("K3Cloud/BIP.KCL.WebAPI.ServiceExtend.ServicesStub.CustomBusinessService.GetImageUrl.common.kdsvc")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: cloud"})
    Observable<ArchivesBean> Archives(@Body Map<String, Object> body);
    /**
     * 离职撤销账号注销
     */
    @POST("K3Cloud/BIP.KCL.WebAPI.ServiceExtend.ServicesStub.SendMessageService.PostTodoMsg.common.kdsvc")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: cloud"})
    Observable<LogoffNotificationBean> Notification(@Body Map<String, Object> body);

    /**
     * 自定义消息推送
     */
    @POST("K3Cloud/BIP.KCL.WebAPI.ServiceExtend.ServicesStub.SendMessageService.CommonSendJPushMsg.common.kdsvc")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: cloud"})
    Observable<LogoffNotificationBean> CustomNotification(@Body Map<String, Object> body);
    /**
     * 用户离线推送
     */
    @POST("K3Cloud/BIP.KCL.WebAPI.ServiceExtend.ServicesStub.SendMessageService.OfflineNotification.common.kdsvc")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: cloud"})
    Observable<LogoffNotificationBean> LogoffNotification(@Body Map<String, Object> body);

    /**
     * DaemonService上传人脸图片和其他信息
     */
    @POST("K3Cloud/BIP.FACE.WebAPI.ServiceExtend.ServicesStub.CustomBusinessService.BatchFaceDetect.common.kdsvc")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: cloud"})
    Observable<FaceDetectionBean> FaceDetection(@Body Map<String, Object> body);

    /**
     * DaemonService上传单个人脸图片和其他信息
     */
    @POST("k3cloud/BIP.FACE.WebAPI.ServiceExtend.ServicesStub.CustomBusinessService.UploadOnePerson.common.kdsvc")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: cloud"})
    Observable<FaceFeatureBean> FaceFeature(@Body Map<String, Object> body);

    /**
     * 知晓情况查询
     */
    @POST("sql/executeQuery")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: java"})
    Observable<List<AwareBean>> Aware(@Body Map<String, Object> body);

    /**
     * 文档查询
     */
    @POST("sql/executeQuery")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: java"})
    Observable<List<DocumentBean>> Document(@Body Map<String, Object> body);

    /**
     * 统计查询
     */
    @POST("sql/executeQuery")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: java"})
    Observable<List<ForStatisticalBean>> ForStatistical(@Body Map<String, Object> body);

    /**
     * 折线图数据
     */
    @POST("sql/executeQuery")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: java"})
    Observable<List<LineCharBean>> LineChar(@Body Map<String, Object> body);

    /**
     * 状态结果查询
     */
    @POST("sql/executeQuery")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: java"})
    Observable<List<StateResultsBean>> StateResults(@Body Map<String, Object> body);

    /**
     * 统计查询
     */
    @POST("sql/executeQuery")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: java"})
    Observable<List<StatisticalBean>> Statistical(@Body Map<String, Object> body);

    /**
     * 走访量查询
     */
    @POST("sql/executeQuery")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: java"})
    Observable<List<VisitquantityBean>> Visitquantity(@Body Map<String, Object> body);

    /**
     * 上访类型
     */
    @POST("sql/executeQuery")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: java"})
    Observable<List<PetitionBean>> Petition(@Body Map<String, Object> body);

    /**
     * 信访性质
     */
    @POST("sql/executeQuery")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: java"})
    Observable<List<NaturePetitionBean>> NaturePetition(@Body Map<String, Object> body);

    /**
     * 信访人性质（个体/集访）
     */
    @POST("sql/executeQuery")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: java"})
    Observable<List<VisitBran>> Visit(@Body Map<String, Object> body);

    /**
     * 事权单位
     */
    @POST("sql/executeQuery")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: java"})
    Observable<List<GovernanceBean>> Governance(@Body Map<String, Object> body);

    /**
     * 一级分类
     */
    @POST("sql/executeQuery")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: java"})
    Observable<List<PrimaryBean>> Primary(@Body Map<String, Object> body);

    /**
     * 二级分类
     */
    @POST("sql/executeQuery")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: java"})
    Observable<List<SecondaryBean>> Secondary(@Body Map<String, Object> body);

    /**
     * 三级分类
     */
    @POST("sql/executeQuery")
    @Headers({"Content-type:application/json;charset=UTF-8","Domain-Name: java"})
    Observable<List<ReclassifyBean>> Reclassify(@Body Map<String, Object> body);
}
