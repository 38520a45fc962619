/*
 * Wraps the home module's remote calls in one model class that presenters can hold. Each public
 * method asks the injected IRepositoryManager for a HomeService and forwards its arguments to the
 * matching service method, then returns that method's RxJava Observable unchanged. Most methods
 * pass a caller-built Map<String,Object> straight through; Login builds its own two-entry map, and
 * GetIpId, VideoHang and the url-taking methods pass plain strings. Nothing is transformed, cached
 * or combined here, so scheduling, subscription, error handling and the shape of each bean come
 * from the caller and from HomeService. The only state is the manager reference set in the
 * constructor.
 */
package cn.sytelix.fengfeng.mvp.model;

import cn.sytelix.fengfeng.mvp.model.api.service.HomeService;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

import okhttp3.ResponseBody;

/**
 * Implements IModel so it can be handed to presenters built on that framework and receive
 * onDestroy. Besides the manager field no method keeps state, so the calls can be made in any
 * order and any number of times.
 */
public class HomeRepositoy implements IModel {

    /**
     * Every method dereferences this field, so a null manager passed to the constructor only shows
     * up as a NullPointerException when the first request method runs.
     */
    private IRepositoryManager mManager;
    /**
     * Stores the manager without checking it. Nothing is requested from it until a request method
     * is called.
     */
    public HomeRepositoy(IRepositoryManager manager) {
        mManager=manager;
    }

    /**登录
     * @param shoujihaoma
     * @param mima
     * @return
     */
    public Observable<String>Login(String shoujihaoma, String mima){
        // A new map is built on each call, so repeated logins never share parameters. The two keys
        // are forwarded as written, so changing their spelling changes what HomeService receives.
        Map<String,Object> map=new HashMap<>();
        // HashMap accepts null values, so a null phone number or password is stored without
        // complaint and reaches the service unchecked.
        map.put("shoujihaoma",shoujihaoma);
        map.put("mima",mima);
        // The result type is the plain String declared by HomeService.Login. Unlike Logins,
        // nothing is parsed into LoginBean at this layer, so the caller interprets the text
        // itself.
        return mManager.createRetrofitService(HomeService.class).Login(map);
    }

    /**
     * Takes a raw, untyped Map, so the compiler checks neither key nor value types. The caller
     * must assemble the whole parameter set, whereas Login builds it from two strings.
     */
    public Observable<LoginBean>Logins(Map map){
        // Whatever the map held, the response is emitted as a single LoginBean.
        return mManager.createRetrofitService(HomeService.class).Logins(map);
    }

    /**
     * 关注
     * @param map
     * @return
     */
    public Observable<List<AwareBean>> Aware(Map<String,Object>map){
        // Hands over the same map object the caller passed, without copying, validating or adding
        // entries. Any key the service needs must already be present.
        return mManager.createRetrofitService(HomeService.class).Aware(map);
    }

    /**
     * 我关注的11、12未读
     * @param map
     * @return
     */
    public Observable<List<AttentionBean>> Attention(Map<String,Object>map){
        // The emitted list is passed on without filtering or sorting, so an empty result reaches
        // the caller exactly as the service produced it.
        return mManager.createRetrofitService(HomeService.class).Attention(map);
    }

    /**
     * 一案一档查询
     * @param map
     * @return
     */
    public Observable<List<DetailedBean>> Detailed(Map<String,Object>map){
        // Like the other list queries, this returns one Observable per call. Calling it twice
        // builds two independent requests rather than sharing one.
        return mManager.createRetrofitService(HomeService.class).Detailed(map);
    }

    /**
     * 统计折线图
     * @param map
     * @return
     */
    public Observable<List<LineCharBean>> LineChar(Map<String,Object>map){
        return mManager.createRetrofitService(HomeService.class).LineChar(map);
    }

    /**
     * 当日代办事件
     * @param map
     * @return
     */
    public Observable<BackLogBean>BackLog(Map<String,Object>map){
        // Unlike the list-returning queries around it, this emits a single BackLogBean per
        // response. The caller reads the whole result from that one object.
        return mManager.createRetrofitService(HomeService.class).BackLog(map);
    }

    /**
     * 现场指挥
     * @param map
     * @return
     */
    public Observable<PictureBean> Picture(Map<String,Object>map){
        // Emits a single PictureBean rather than a list, so the caller receives one response
        // object for the whole request.
        return mManager.createRetrofitService(HomeService.class).Picture(map);
    }

    /**
     * 处置
     * @param map
     * @return
     */
    public Observable<List<DisposalBean>>Disposal(Map<String,Object>map){
        return mManager.createRetrofitService(HomeService.class).Disposal(map);
    }

    /**
     * 关注
     * @param map
     * @return
     */
    public Observable<List<FocusBean>>Focus(Map<String,Object>map){
        return mManager.createRetrofitService(HomeService.class).Focus(map);
    }

    /**
     * 上报里程填报
     * @param map
     * @return
     */
    public Observable<List<InstructionsBean>> Instructions(Map<String,Object>map){
        // The wrapper is named Instructions but delegates to HomeService.Instruction, in the
        // singular. Search for that name when tracing this call to its request definition.
        return mManager.createRetrofitService(HomeService.class).Instruction(map);
    }

    /**
     * 现场指挥完成修改
     * @param map
     * @return
     */
    public Observable<List<AmountBean>> Amount(Map<String, Object> map){
        // Emits a list of AmountBean. The map is forwarded untouched, so any values to be changed
        // must be placed in it by the caller.
        return mManager.createRetrofitService(HomeService.class).Amount(map);
    }

    /**
     * 筛选乡镇唯一值
     * @param map
     * @return
     */
    public Observable<List<VillagesBean>> Villages(Map<String, Object> map){
        return mManager.createRetrofitService(HomeService.class).Villages(map);
    }

    /**
     * 事件上报列表
     * @param map
     * @return
     */
    public Observable<List<ReportingBean>> Reporting(Map<String, Object> map){
        // Shares its element type, ReportingBean, with MessageCount below. A field change in that
        // bean affects how both responses are read.
        return mManager.createRetrofitService(HomeService.class).Reporting(map);
    }

    /**消息数量返回接口
     * @param map
     * @return
     */
    public Observable<List<ReportingBean>> MessageCount(Map<String, Object> map){
        // Reuses ReportingBean as the element type, the same as Reporting above, even though it
        // goes through a different service method.
        return mManager.createRetrofitService(HomeService.class).MessageCount(map);
    }

    /**
     * 事件上报历史数据
     * @param map
     * @return
     */
    public Observable<List<HistoricalBean>> Historical(Map<String, Object> map){
        return mManager.createRetrofitService(HomeService.class).Historical(map);
    }

    /**
     * 弹出数据接口
     * @param map
     * @return
     */
    public Observable<List<HistoricalTanChu>> HistoricalTanChu(Map<String, Object> map){
        // The method has the same name as its element type HistoricalTanChu. In the return type
        // the name refers to the bean class; in the body it is the service method being called.
        return mManager.createRetrofitService(HomeService.class).HistoricalTanChu(map);
    }

    /**回复
     * @param map
     * @return
     */
    public Observable<ReplyBean> Reply(Map<String, Object> map){
        // Emits one ReplyBean. Nothing about the reply is checked here, so success or failure must
        // be read from the bean or from the Observable's error path.
        return mManager.createRetrofitService(HomeService.class).Reply(map);
    }

    /**上报--图片（材料/待办）
     * @param map
     * @return
     */
    public Observable<UploadPicturesBean> UploadPictures(Map<String, Object> map){
        // Uploads take the same map-based path as the queries. Any picture data must already be in
        // the map in the form HomeService accepts, because nothing is encoded or converted here.
        return mManager.createRetrofitService(HomeService.class).UploadPictures(map);
    }

    /**
     * 基础信息
     * @param map
     * @return
     */
    public Observable<ProcessBean> Process(Map<String,Object> map){
        // Emits a single ProcessBean for the whole request, not a list.
        return mManager.createRetrofitService(HomeService.class).Process(map);
    }

    /**政风热线红黑排名
     * @param map
     * @return
     */
    public Observable<List<RankingBean>> Ranking(Map<String,Object> map){
        return mManager.createRetrofitService(HomeService.class).Ranking(map);
    }

    /**取消关注
     * @param map
     * @return
     */
    public Observable<List<Integer>> CancelFocus(Map<String, Object> map){
        // Emits a list of Integer rather than a bean, so callers read the outcome from raw numbers
        // whose meaning comes from the service response.
        return mManager.createRetrofitService(HomeService.class).CancelFocus(map);
    }

    /**取消关注(上报)
     * @param map
     * @return
     */
    public Observable<List<Integer>> CancelFocuss(Map<String, Object> map){
        // Calls a separate service method from CancelFocus, despite the same parameter and result
        // shape. The two are not interchangeable, because each forwards to its own HomeService
        // entry.
        return mManager.createRetrofitService(HomeService.class).CancelFocuss(map);
    }

    /**事件上报查询列表
     * @param map
     * @return
     */
    public Observable<List<ReportingTableBean>> ReportingTable(Map<String, Object> map){
        return mManager.createRetrofitService(HomeService.class).ReportingTable(map);
    }

    /**更新接口
     * @param map
     * @return
     */
    public Observable<List<UpdatedVersionBean>> UpdatedVersion(Map<String, Object> map){
        // Emits a list of UpdatedVersionBean. Any comparison with the installed version is left to
        // the caller.
        return mManager.createRetrofitService(HomeService.class).UpdatedVersion(map);
    }

    /**注销提示
     * @param map
     * @return
     */
    public Observable<LogoffNotificationBean> LogoffNotification(Map<String, Object> map){
        return mManager.createRetrofitService(HomeService.class).LogoffNotification(map);
    }

    /**发送通知
     * @param map
     * @return
     */
    public Observable<LogoffNotificationBean> Notification(Map<String, Object> map){
        // LogoffNotification, Notification and CustomNotification all emit LogoffNotificationBean,
        // so the three calls share one response layout and one bean definition.
        return mManager.createRetrofitService(HomeService.class).Notification(map);
    }

    /**自定义消息
     * @param map
     * @return
     */
    public Observable<LogoffNotificationBean> CustomNotification(Map<String, Object> map){
        return mManager.createRetrofitService(HomeService.class).CustomNotification(map);
    }

    /**获取办理结果
     * @param map
     * @return
     */
    public Observable<List<StateResultsBean>> StateResults(Map<String, Object> map){
        return mManager.createRetrofitService(HomeService.class).StateResults(map);
    }

    /**人员布控
     * @param map
     * @return
     */
    public Observable<PiceUrlBean> getPiceUrl(Map<String, Object> map){
        // The only method here whose name starts in lower case, while the service method carries
        // the same name. Callers must use getPiceUrl exactly.
        return mManager.createRetrofitService(HomeService.class).getPiceUrl(map);
    }

    /**乡镇环比
     * @param map
     * @return
     */
    public Observable<List<SequentialAnalysisBean>> SequentialAnalysis(Map<String, Object> map){
        return mManager.createRetrofitService(HomeService.class).SequentialAnalysis(map);
    }

    /**全年占比
     * @param map
     * @return
     */
    public Observable<List<QuanNianZhanBiBean>> QuanNianZhanBi(Map<String, Object> map){
        return mManager.createRetrofitService(HomeService.class).QuanNianZhanBi(map);
    }

    /**乡镇排名
     * @param map
     * @return
     */
    public Observable<List<ForStatisticalBean>> ForStatistical(Map<String, Object> map){
        return mManager.createRetrofitService(HomeService.class).ForStatistical(map);
    }

    /**街道、事件结果统计
     * @param map
     * @return
     */
    public Observable<List<JieFangStatisticsBean>> JieFangStatistics(Map<String, Object> map){
        // JieFangStatistics and JieFangNumber take the same kind of map but return different
        // element types, so their results cannot be used in place of each other.
        return mManager.createRetrofitService(HomeService.class).JieFangStatistics(map);
    }

    /**街道、事件结果数量
     * @param map
     * @return
     */
    public Observable<List<JieFangNumberBean>> JieFangNumber(Map<String, Object> map){
        return mManager.createRetrofitService(HomeService.class).JieFangNumber(map);
    }

    /**乡镇列表
     * @param map
     * @return
     */
    public Observable<List<TownshipBean>> Township(Map<String, Object> map){
        return mManager.createRetrofitService(HomeService.class).Township(map);
    }

    /**现场登记
     * @param map
     * @return
     */
    public Observable<List<SiteRegistrationBean>> SiteRegistration(Map<String, Object> map){
        // Returns a list of SiteRegistrationBean. SiteRegistrationDetails further down uses a
        // different bean and also takes a caller-supplied url.
        return mManager.createRetrofitService(HomeService.class).SiteRegistration(map);
    }

    /**全局抓取未处置
     * @param map
     * @return
     */
    public Observable<List<UntreatedBean>> Untreated(Map<String, Object> map){
        return mManager.createRetrofitService(HomeService.class).Untreated(map);
    }

    /**首页同步
     * @param map
     * @return
     */
    public Observable<List<SynchronizationBean>> Synchronization(Map<String, Object> map){
        return mManager.createRetrofitService(HomeService.class).Synchronization(map);
    }

    /**群众好评排名<表彰>
     * @param map
     * @return
     */
    public Observable<List<PraiseBean>> Praise(Map<String, Object> map){
        return mManager.createRetrofitService(HomeService.class).Praise(map);
    }

    /**三级下查
     * @param map
     * @return
     */
    public Observable<List<XiaChaBean>> XiaCha(Map<String, Object> map){
        return mManager.createRetrofitService(HomeService.class).XiaCha(map);
    }

    /**群众表扬事件登记台账
     * @param map
     * @return
     */
    public Observable<List<RecordSheetBean>> RecordSheet(Map<String, Object> map){
        return mManager.createRetrofitService(HomeService.class).RecordSheet(map);
    }

    /**办件统计直方图
     * @param map
     * @return
     */
    public Observable<List<BarChartBean>> BarChart(Map<String, Object> map){
        return mManager.createRetrofitService(HomeService.class).BarChart(map);
    }

    /**获取 ipid 图片路径
     * @param map
     * @return
     */
    public Observable<List<GetImageUrlBean>> GetImageUrl(Map<String, Object> map){
        // Emits a list, whereas NewGetImageUrl below emits a single NewGetImageUrlBean. They are
        // separate service calls with different result types.
        return mManager.createRetrofitService(HomeService.class).GetImageUrl(map);
    }

    /**人员布控轨迹查询
     * @param map
     * @return
     */
    public Observable<List<GetPictureBean>> GetPicture(Map<String, Object> map){
        // Trajectory results arrive as a list of GetPictureBean. Ordering and grouping, if needed,
        // are left to the caller.
        return mManager.createRetrofitService(HomeService.class).GetPicture(map);
    }

    /**投诉人姓名下拉
     * @param map
     * @return
     */
    public Observable<List<ComplainantNameBean>> ComplainantName(Map<String, Object> map){
        // ComplainantName and ComplainantDetails are independent calls. Nothing here links a name
        // picked from the first list to the second map; the caller must copy the chosen value
        // across.
        return mManager.createRetrofitService(HomeService.class).ComplainantName(map);
    }

    /**投诉人姓名查询
     * @param map
     * @return
     */
    public Observable<List<ComplainantDetailsBean>> ComplainantDetails(Map<String, Object> map){
        return mManager.createRetrofitService(HomeService.class).ComplainantDetails(map);
    }

    /**工单id查询轨迹
     * @param map
     * @return
     */
    public Observable<List<LogBean>> Logid(Map<String, Object> map){
        return mManager.createRetrofitService(HomeService.class).Logid(map);
    }

    /**根据IPID查询轨迹记录
     * @param map
     * @return
     */
    public Observable<List<AnalysisBean>> Analysis(Map<String, Object> map){
        return mManager.createRetrofitService(HomeService.class).Analysis(map);
    }

    /**工作评估
     * @param map
     * @return
     */
    public Observable<List<GongZuoPingGuBean>> GongZuoPingGu(Map<String, Object> map){
        return mManager.createRetrofitService(HomeService.class).GongZuoPingGu(map);
    }

    /**信访明细
     * @param map
     * @return
     */
    public Observable<List<XinFangMingXiBean>> XinFangMingXi(Map<String, Object> map){
        return mManager.createRetrofitService(HomeService.class).XinFangMingXi(map);
    }

    /**根据ID获取证件照
     * @param map
     * @return
     */
    public Observable<ResponseBody> QueryResid(Map<String, Object> map){
        // Returns okhttp3 ResponseBody instead of a bean, so the caller gets the raw body.
        // Following OkHttp's rules, it must read the body, for example with bytes() or
        // byteStream(), and close it once done.
        return mManager.createRetrofitService(HomeService.class).QueryResid(map);
    }

    /**八月合格率地图
     * @param map
     * @return
     */
    public Observable<List<PortraitBean>> Portrait(Map<String, Object> map){
        return mManager.createRetrofitService(HomeService.class).Portrait(map);
    }

    /**根据ipid获取历史轨迹图片
     * @param map
     * @return
     */
    public Observable<NewGetImageUrlBean> NewGetImageUrl(Map<String, Object> map){
        // Emits one NewGetImageUrlBean per request, unlike GetImageUrl, which emits a list.
        return mManager.createRetrofitService(HomeService.class).NewGetImageUrl(map);
    }

    /**领导人姓名照片母版
     * @param map
     * @return
     */
    public Observable<LeadershipPicerBean> LeadershipPicer(Map<String, Object> map){
        return mManager.createRetrofitService(HomeService.class).LeadershipPicer(map);
    }

    /**根据ipid获取巡查历史轨迹图片
     * @param map
     * @return
     */
    public Observable<NewGetImageinfoBean> NewGetImageinfo(Map<String, Object> map){
        // Emits a single NewGetImageinfoBean. Like NewGetImageUrl, it returns the whole response
        // as one object rather than as list items.
        return mManager.createRetrofitService(HomeService.class).NewGetImageinfo(map);
    }

    /**身份证识别
     * @param map
     * @return
     */
    public Observable<IdentificationBean> Identification(Map<String, Object> map){
        // Returns one IdentificationBean. Any image or identifier the service needs must already
        // be in the map, because nothing is added here.
        return mManager.createRetrofitService(HomeService.class).Identification(map);
    }
    /**三证建档
     * @param map
     * @return
     */
    public Observable<ArchivesBean>Archives(Map<String, Object> map){
        // ArchivesBean is also the result type of ZhongFileData, so the two calls share one
        // response layout.
        return mManager.createRetrofitService(HomeService.class).Archives(map);

    }
    /**人脸抓拍库
     * @param
     * @return
     */
    public Observable<List<FaceMessageBean>>FaceMessage(Map<String, Object> map){
        // FaceMessage and FaceMessageDetails emit lists, while FaceMessageUrl emits a single bean.
        // Callers handle the three result shapes differently.
        return mManager.createRetrofitService(HomeService.class).FaceMessage(map);
    }
    /**抓拍库比对详情
     * @param
     * @return
     */
    public Observable<List<FaceMessageDetailsBean>>FaceMessageDetails(Map<String, Object> map){
        return mManager.createRetrofitService(HomeService.class).FaceMessageDetails(map);
    }
    /**抓拍库查看大图
     * @param
     * @return
     */
    public Observable<FaceMessageUrlBean>FaceMessageUrl(Map<String, Object> map){
        // Emits one FaceMessageUrlBean per request rather than a list.
        return mManager.createRetrofitService(HomeService.class).FaceMessageUrl(map);
    }

    /**媒体管理
     * @param
     * @return
     */
    public Observable<List<LeadershipBean>>Leadership(Map<String, Object> map){
        return mManager.createRetrofitService(HomeService.class).Leadership(map);
    }


    /**领域下拉/到是或视频不显示
     * @param
     * @return
     */
    public Observable<List<SultiSelectBean>>SultiSelect(Map<String, Object> map){
        // Emits a list of SultiSelectBean. The name is used here exactly as the bean and service
        // method spell it.
        return mManager.createRetrofitService(HomeService.class).SultiSelect(map);
    }

    /**领域
     * @param
     * @return
     */
    public Observable<List<LeaderBean>>Leader(Map<String, Object> map){
        return mManager.createRetrofitService(HomeService.class).Leader(map);
    }

    /**获取 ipid 视频路径
     * @param id
     * @return
     */
    public Observable<GetIpIdBean>GetIpId(String id){
        // Takes a single String rather than a map, so the id is the only argument forwarded. A
        // null id is passed through unchecked.
        return mManager.createRetrofitService(HomeService.class).GetIpId(id);
    }


    /**修改密码
     * @param
     * @return
     */
    public Observable<List<ChangePasswordBean>> ChangePassword(Map<String,Object>map){
        // Returns a list of ChangePasswordBean, not a single status object. Callers read the
        // outcome from the list items.
        return mManager.createRetrofitService(HomeService.class).ChangePassword(map);
    }


    /**短信发
     * @param map
     * @return
     */
    public Observable<SmsBean>Sms(Map<String,Object>map){
        // Emits one SmsBean. Each call builds a new request, so calling it twice sends the request
        // twice.
        return mManager.createRetrofitService(HomeService.class).Sms(map);
    }


    /**获取会员详情
     * @param map
     * @return
     */
    public Observable<List<IntegralBean>>Integral(Map<String,Object>map){
        return mManager.createRetrofitService(HomeService.class).Integral(map);
    }

    /**接收 app 端意见反馈
     * @param map
     * @return
     */
    public Observable<FeedbackBean>Feedback(Map<String,Object>map){
        // Emits a single FeedbackBean. The feedback content travels in the caller's map exactly as
        // given.
        return mManager.createRetrofitService(HomeService.class).Feedback(map);
    }


    /**获取消息列表
     * @param map
     * @return
     */
    public Observable<List<MessageBean>> Message(Map<String,Object>map){
        return mManager.createRetrofitService(HomeService.class).Message(map);
    }


    /**查询基础值接口
     * @param map
     * @return
     */
    public Observable<List<InitalValueBean>>InitalValue(Map<String,Object>map){
        // Emits a list of InitalValueBean. The spelling of both the method and the bean is used as
        // is.
        return mManager.createRetrofitService(HomeService.class).InitalValue(map);
    }
    /**个人文档
     * @param map
     * @return
     */
    public Observable<List<DocumentBean>>Document(Map<String,Object>map){
        return mManager.createRetrofitService(HomeService.class).Document(map);
    }
    /**个人资料
     * @param map
     * @return
     */
    public Observable<FileDataBean>FileData(Map<String,Object>map){
        // Emits FileDataBean, while ZhongFileData below emits ArchivesBean, even though both
        // methods have similar names.
        return mManager.createRetrofitService(HomeService.class).FileData(map);
    }
    /**中间解析
     * @param map
     * @return
     */
    public Observable<ArchivesBean>ZhongFileData(Map<String,Object>map){
        // Emits ArchivesBean, the same type as Archives, so a change to that bean affects both
        // this call and Archives.
        return mManager.createRetrofitService(HomeService.class).ZhongFileData(map);
    }
    /**人脸检测
     * @param map
     * @return
     */
    public Observable<FaceDetectionBean>FaceDetection(Map<String,Object>map){
        // FaceDetection and FaceFeature are independent calls. Any value that one result provides
        // for the other must be copied into the second map by the caller.
        return mManager.createRetrofitService(HomeService.class).FaceDetection(map);
    }
    /**获取人脸特征
     * @param map
     * @return
     */
    public Observable<FaceFeatureBean>FaceFeature(Map<String,Object>map){
        return mManager.createRetrofitService(HomeService.class).FaceFeature(map);
    }
    /**
     * 第一次访问统计
     * @param map
     * @return
     */
    public Observable<List<StatisticalBean>>Statistical(Map<String,Object>map){
        // Statistical and Visitquantity return different bean lists from two separate service
        // methods. They can be subscribed in either order.
        return mManager.createRetrofitService(HomeService.class).Statistical(map);
    }
    /**
     * 累计访问次数
     * @param map
     * @return
     */
    public Observable<List<VisitquantityBean>> Visitquantity(Map<String,Object>map){
        return mManager.createRetrofitService(HomeService.class).Visitquantity(map);
    }


    /**二次处理记录
     * @param map
     * @return
     */
    public Observable<List<AddProcessingBean>> AddProcessing(Map<String,Object>map){
        // Emits a list of AddProcessingBean. The record's content comes entirely from the caller's
        // map.
        return mManager.createRetrofitService(HomeService.class).AddProcessing(map);
    }
    /**获取图片信息
     * @param map
     * @return
     */
    public Observable<List<DisposalPictureBean>> DisposalPicture(Map<String,Object>map){
        return mManager.createRetrofitService(HomeService.class).DisposalPicture(map);
    }
    /**重点人口关注
     * @param map
     * @return
     */
    public Observable<List<FocusCaseBean>> FocusCase(Map<String,Object>map){
        // FocusCase, KeyPerson and KeyTimeline are separate requests. A caller that wants the
        // timeline for a chosen person must put that person's identifier into the KeyTimeline map
        // itself.
        return mManager.createRetrofitService(HomeService.class).FocusCase(map);
    }
    /**重点人
     * @param map
     * @return
     */
    public Observable<List<KeyPersonBean>> KeyPerson(Map<String,Object>map){
        return mManager.createRetrofitService(HomeService.class).KeyPerson(map);
    }
    /**重点人时间轴
     * @param map
     * @return
     */
    public Observable<List<KeyTimelineBean>> KeyTimeline(Map<String,Object>map){
        return mManager.createRetrofitService(HomeService.class).KeyTimeline(map);
    }


    /**主持人
     * @param map
     * @return
     */
    public Observable<List<ConductorBean>> Conductor(Map<String,Object>map){
        // Emits a list of ConductorBean and uses the same map-passing pattern as the other
        // queries.
        return mManager.createRetrofitService(HomeService.class).Conductor(map);
    }

    /**视频会议
     * @param
     * @return
     */
    public Observable<VideoCancelBean> VideoCancel(String url, Map map){
        // Takes the target url from the caller as well as a raw, untyped Map, so the request
        // address is decided at the call site rather than fixed in this class.
        return mManager.createRetrofitService(HomeService.class).VideoCancel(url,map);
    }

    /**视频挂断
     * @param
     * @return
     */
    public Observable<VideoCancelBean> VideoHang(String url){
        // Forwards only a url, with no parameter map. The result reuses VideoCancelBean, the same
        // type VideoCancel emits.
        return mManager.createRetrofitService(HomeService.class).VideoHang(url);
    }

    /**视现场登记两会
     * @param
     * @return
     */
    public Observable<SiteRegistrationDetailsBean> SiteRegistrationDetails(String url,Map<String,Object>map){
        // Pairs a caller-supplied url with a typed map. The response is a single
        // SiteRegistrationDetailsBean, unlike the list from SiteRegistration.
        return mManager.createRetrofitService(HomeService.class).SiteRegistrationDetails(url,map);
    }

    /**视频anz
     * @param
     * @return
     */
    public Observable<VideoBean> VideoPost(String url,Map map){
        // Like VideoCancel, this takes a url and a raw Map, but it emits VideoBean rather than
        // VideoCancelBean.
        return mManager.createRetrofitService(HomeService.class).VideoPost(url,map);
    }

    /**上访类型
     * @param map
     * @return
     */
    public Observable<List<PetitionBean>> Petition(Map<String,Object>map){
        // Petition, NaturePetition, Visit and Governance each fetch one independent list. None
        // depends on another's result, so they can be subscribed in parallel.
        return mManager.createRetrofitService(HomeService.class).Petition(map);
    }

    /**信访性质
     * @param map
     * @return
     */
    public Observable<List<NaturePetitionBean>> NaturePetition(Map<String,Object>map){
        return mManager.createRetrofitService(HomeService.class).NaturePetition(map);
    }

    /**信访人性质（个体/集访）
     * @param map
     * @return
     */
    public Observable<List<VisitBran>> Visit(Map<String,Object>map){
        // Emits a list of VisitBran; the method is named Visit, but the element type is spelled
        // VisitBran.
        return mManager.createRetrofitService(HomeService.class).Visit(map);
    }

    /**事权单位
     * @param map
     * @return
     */
    public Observable<List<GovernanceBean>> Governance(Map<String,Object>map){
        return mManager.createRetrofitService(HomeService.class).Governance(map);
    }

    /**一级分类
     * @param map
     * @return
     */
    public Observable<List<PrimaryBean>> Primary(Map<String,Object>map){
        // Primary, Secondary and Reclassify are three separate calls. Nothing here passes one
        // level's selection to the next, so a caller chaining them must place the chosen parent
        // value in the next map.
        return mManager.createRetrofitService(HomeService.class).Primary(map);
    }

    /**二级分类
     * @param map
     * @return
     */
    public Observable<List<SecondaryBean>> Secondary(Map<String,Object>map){
        return mManager.createRetrofitService(HomeService.class).Secondary(map);
    }

    /**三级分类
     * @param map
     * @return
     */
    public Observable<List<ReclassifyBean>> Reclassify(Map<String,Object>map){
        // Emits a list of ReclassifyBean, the last step of the three classification calls above.
        return mManager.createRetrofitService(HomeService.class).Reclassify(map);
    }

    /**
     * Does nothing, because the class holds no subscriptions or resources of its own. The manager
     * reference stays set, and callers still own disposing any Observables they subscribed to.
     */
    @Override
    public void onDestroy() {

    }
}
