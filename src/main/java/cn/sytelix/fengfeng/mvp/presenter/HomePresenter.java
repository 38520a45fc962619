/*
 * Runs the app's network requests through HomeRepositoy and delivers each result to the page that
 * asked for it. Each public method hands its repository Observable to send, which subscribes on
 * the io scheduler and observes on the main thread. send then runs a per-request handler and hides
 * the page's loading indicator on success or failure. Handlers put rows into the adapters given at
 * construction through fill, return them through reply with a what code the page switches on, or
 * do both. page, Historical and the mode-taking methods pick the code from the list size and the
 * load mode. reply and hide first check through alive that the page still exists.
 */
package cn.sytelix.fengfeng.mvp.presenter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.util.Log;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import cn.sytelix.fengfeng.mvp.Util.DESUtil;
import cn.sytelix.fengfeng.mvp.model.HomeRepositoy;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.art.base.DefaultAdapter;
import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;

/**
 * 首页及各业务页面的数据：请求在 io 线程执行，结果回到主线程，按 message.what 交给页面；
 * 列表页面的适配器由构造时传入，在这里填充。
 */
public class HomePresenter extends BasePresenter<HomeRepositoy> {
    private static final String TAG = "HomePresenter";
    /**
     * Either adapter may be null, and fill then does nothing. A presenter built without an adapter
     * can therefore still serve requests that fill a list; only their reply, if any, reaches the
     * page.
     */
    private final DefaultAdapter mAdapter;
    private final DefaultAdapter mAdapterTwo;

    public HomePresenter(AppComponent appComponent) {
        this(appComponent, null, null);
    }

    public HomePresenter(AppComponent appComponent, DefaultAdapter adapter) {
        this(appComponent, adapter, null);
    }

    public HomePresenter(AppComponent appComponent, DefaultAdapter adapter, DefaultAdapter adapterTwo) {
        // Every request method reaches this repository through mModel.
        super(appComponent.repositoryManager().createRepository(HomeRepositoy.class));
        this.mAdapter = adapter;
        this.mAdapterTwo = adapterTwo;
    }

    /**
     * The success handler for one request; it runs on the main thread.
     */
    interface Answer<T> {
        void on(T data);
    }

    /** 发送请求；结果在主线程处理，之后关闭页面的加载框 */
    static <T> void send(Observable<T> observable, final Message msg, final Answer<T> answer) {
        // The Disposable from subscribe is not kept, so a request runs to its end even after the
        // page closes; alive is what stops results from reaching a closed page. Both outcomes end
        // with hide, so the loading indicator clears even when a request fails. A failure is only
        // logged, and no reply is sent for it.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    answer.on(data);
                    hide(msg);
                }, error -> {
                    Log.w(TAG, "request failed", error);
                    hide(msg);
                });
    }

    private static void hide(Message msg) {
        if (alive(msg.getTarget())) msg.getTarget().hideLoading();
    }

    //页面已关闭时不再回调
    private static boolean alive(IView view) {
        // An Activity counts as alive until it is destroyed. A support Fragment counts only while
        // it is attached and holds a view, so replies that would touch its views are dropped after
        // its view is gone. Any other non-null view counts as alive. Null never does, because
        // instanceof is false for null.
        if (view instanceof Activity) return !((Activity) view).isDestroyed();
        if (view instanceof Fragment) return ((Fragment) view).isAdded() && ((Fragment) view).getView() != null;
        return view != null;
    }

    /** 把结果交给页面，一个请求可以回多个 what */
    static void reply(Message msg, int what, Object obj) {
        if (!alive(msg.getTarget())) return;
        // what and obj are set on the obtained message, not on msg. One request can therefore call
        // reply several times, as RecordSheet and Untreated do.
        Message answer = Message.obtain(msg);
        answer.what = what;
        answer.obj = obj;
        answer.handleMessageToTarget();
    }

    /** 替换（或追加）适配器的数据 */
    @SuppressWarnings("unchecked")
    static void fill(DefaultAdapter adapter, List<?> list, boolean append) {
        if (adapter == null) return;
        // With append false the old rows are dropped first. For example, 20 shown rows plus 10
        // received leave 10, while append true leaves 30. notifyDataSetChanged runs on the main
        // thread because send observes there.
        if (!append) adapter.getInfos().clear();
        adapter.getInfos().addAll(list);
        adapter.notifyDataSetChanged();
    }

    /** 分页列表：mode 0 首次加载，1 刷新，2 加载更多，3 搜索；3 有数据，4 没有更多，6 刷新无数据，8 无数据 */
    private void page(Message msg, List<?> list, int mode) {
        // Only load-more appends; first load, refresh and search replace the rows. Examples: mode
        // 2 with an empty list keeps the old rows and replies 4. Mode 0 with an empty list replies
        // 8, and mode 1 or 3 with an empty list replies 6. Any mode with rows replies 3.
        fill(mAdapter, list, mode == 2);
        if (!list.isEmpty()) {
            reply(msg, 3, null);
        } else {
            reply(msg, mode == 0 ? 8 : mode == 2 ? 4 : 6, null);
        }
    }

    /** 适配器填充数据，同时把另一份列表交给页面（页面筛选时会改动适配器的数据） */
    private void fillAndReply(Message msg, int what, List<?> list) {
        fill(mAdapter, list, false);
        // The copy is taken after fill, so it starts with the same rows as the adapter but is a
        // separate list.
        reply(msg, what, new ArrayList<>(list));
    }

    //存储过程分页的偏移量（SQL 的最后一个参数），用于区分刷新和加载更多
    private static int pageOffset(Map<String, Object> map) {
        try {
            // The sql entry is decrypted, URL-decoded and read as a number from the text after its
            // last comma; for example, text ending in ", 20" gives 20. Any failure gives 0, such
            // as a missing entry or a tail that is not a number, and callers treat 0 as a first
            // page.
            String sql = URLDecoder.decode(DESUtil.decryptor((String) map.get("sql")), "UTF-8");
            return Integer.parseInt(sql.substring(sql.lastIndexOf(',') + 1).trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public void AddProcessing(Message msg, Map<String, Object> map) {
        send(mModel.AddProcessing(map), msg, list -> reply(msg, 84, list));
    }

    public void Amount(Message msg, Map<String, Object> map) {
        send(mModel.Amount(map), msg, list -> reply(msg, 15, list));
    }

    public void Analysis(Message msg, Map<String, Object> map) {
        send(mModel.Analysis(map), msg, list -> reply(msg, 46, list));
    }

    public void Archives(Message msg, Map<String, Object> map) {
        send(mModel.Archives(map), msg, bean -> reply(msg, 54, bean));
    }

    public void Attention(Message msg, Map<String, Object> map, int mode) {
        send(mModel.Attention(map), msg, list -> page(msg, list, mode));
    }

    public void Aware(Message msg, Map<String, Object> map, int mode) {
        send(mModel.Aware(map), msg, list -> page(msg, list, mode));
    }

    public void BarChart(Message msg, Map<String, Object> map) {
        send(mModel.BarChart(map), msg, list -> reply(msg, 39, list));
    }

    public void CancelFocus(Message msg, Map<String, Object> map) {
        send(mModel.CancelFocus(map), msg, list -> reply(msg, 24, list));
    }

    public void CancelFocuss(Message msg, Map<String, Object> map) {
        send(mModel.CancelFocuss(map), msg, list -> reply(msg, 88, list));
    }

    public void ChangePassword(Message msg, Map<String, Object> map) {
        send(mModel.ChangePassword(map), msg, list -> reply(msg, 68, list));
    }

    public void ComplainantDetails(Message msg, Map<String, Object> map) {
        send(mModel.ComplainantDetails(map), msg, list -> reply(msg, 43, list));
    }

    public void ComplainantName(Message msg, Map<String, Object> map) {
        send(mModel.ComplainantName(map), msg, list -> fillAndReply(msg, 42, list));
    }

    public void Conductor(Message msg, Map<String, Object> map) {
        // Only the adapter is updated; the page gets no reply, just the hidden loading indicator.
        send(mModel.Conductor(map), msg, list -> fill(mAdapter, list, false));
    }

    public void CustomNotification(Message msg, Map<String, Object> map) {
        // Uses what 27, as Notification does, so the page cannot tell the two replies apart by
        // code.
        send(mModel.CustomNotification(map), msg, bean -> reply(msg, 27, bean));
    }

    public void Detailed(Message msg, Map<String, Object> map, int mode) {
        send(mModel.Detailed(map), msg, list -> reply(msg, 5, list));
    }

    public void Disposal(Message msg, Map<String, Object> map) {
        send(mModel.Disposal(map), msg, list -> {
            // Unlike fillAndReply, the page receives the received list itself, not a copy. The
            // adapter keeps its own list of the same elements.
            fill(mAdapter, list, false);
            reply(msg, 12, list);
        });
    }

    public void DisposalPicture(Message msg, Map<String, Object> map) {
        send(mModel.DisposalPicture(map), msg, list -> fill(mAdapter, list, false));
    }

    public void Document(Message msg, Map<String, Object> map) {
        send(mModel.Document(map), msg, list -> fill(mAdapter, list, false));
    }

    public void FaceDetection(Message msg, Map<String, Object> map) {
        send(mModel.FaceDetection(map), msg, bean -> reply(msg, 76, bean));
    }

    public void FaceFeature(Message msg, Map<String, Object> map) {
        send(mModel.FaceFeature(map), msg, bean -> {
        });
    }

    public void FaceMessage(Message msg, Map<String, Object> map) {
        send(mModel.FaceMessage(map), msg, list -> reply(msg, 55, list));
    }

    public void FaceMessageDetails(Message msg, Map<String, Object> map) {
        send(mModel.FaceMessageDetails(map), msg, list -> reply(msg, 56, list));
    }

    public void FaceMessageUrl(Message msg, Map<String, Object> map) {
        send(mModel.FaceMessageUrl(map), msg, bean -> reply(msg, 57, bean));
    }

    public void Feedback(Message msg, Map<String, Object> map) {
        send(mModel.Feedback(map), msg, bean -> reply(msg, 70, bean));
    }

    public void FileData(Message msg, Map<String, Object> map) {
        send(mModel.FileData(map), msg, bean -> reply(msg, 74, bean));
    }

    //mode 0：页面头部的关注人；1：关注列表
    public void Focus(Message msg, Map<String, Object> map, int mode) {
        send(mModel.Focus(map), msg, list -> {
            if (mode == 1) {
                fill(mAdapter, list, false);
            } else {
                reply(msg, 13, list);
            }
        });
    }

    public void FocusCase(Message msg, Map<String, Object> map) {
        send(mModel.FocusCase(map), msg, list -> reply(msg, 85, list));
    }

    public void ForStatistical(Message msg, Map<String, Object> map) {
        send(mModel.ForStatistical(map), msg, list -> fill(mAdapter, list, false));
    }

    public void GetIpId(Message msg, String id) {
        send(mModel.GetIpId(id), msg, bean -> reply(msg, 66, bean));
    }

    public void GongZuoPingGu(Message msg, Map<String, Object> map) {
        send(mModel.GongZuoPingGu(map), msg, list -> reply(msg, 47, list));
    }

    //18 有数据，19 无数据，20 没有更多
    public void Historical(Message msg, Map<String, Object> map) {
        // Worked out on the calling thread before the request starts. Offset 0 with no rows
        // replies 19 and clears the list. Offset 20 with no rows replies 20 and keeps the rows
        // already shown. Any rows reply 18.
        boolean more = pageOffset(map) > 0;
        send(mModel.Historical(map), msg, list -> {
            fill(mAdapter, list, more);
            reply(msg, !list.isEmpty() ? 18 : more ? 20 : 19, null);
        });
    }

    public void HistoricalTanChu(Message msg, Map<String, Object> map) {
        send(mModel.HistoricalTanChu(map), msg, list -> reply(msg, 21, list));
    }

    public void Identification(Message msg, Map<String, Object> map) {
        send(mModel.Identification(map), msg, bean -> reply(msg, 52, bean));
    }

    //mode 0：列表（86 有数据，83 无数据）；1：单条
    public void InitalValue(Message msg, Map<String, Object> map, int mode) {
        send(mModel.InitalValue(map), msg, list -> {
            if (mode == 0) {
                fill(mAdapter, list, false);
                reply(msg, list.isEmpty() ? 83 : 86, null);
            } else {
                reply(msg, 87, list);
            }
        });
    }

    public void Integral(Message msg, Map<String, Object> map) {
        send(mModel.Integral(map), msg, list -> fill(mAdapter, list, false));
    }

    public void JieFangNumber(Message msg, Map<String, Object> map) {
        send(mModel.JieFangNumber(map), msg, list -> {
            fill(mAdapter, list, false);
            // 0x43 is 67, the code XinFangMingXi also uses, but here obj is null and the rows are
            // only in the adapter.
            reply(msg, 0x43, null);
        });
    }

    public void JieFangStatistics(Message msg, Map<String, Object> map) {
        send(mModel.JieFangStatistics(map), msg, list -> fill(mAdapter, list, false));
    }

    //mode 0：列表（92 有数据，90 无数据）；1：单条
    public void KeyPerson(Message msg, Map<String, Object> map, int mode) {
        send(mModel.KeyPerson(map), msg, list -> {
            if (mode == 0) {
                fill(mAdapter, list, false);
                reply(msg, list.isEmpty() ? 90 : 92, null);
            } else {
                reply(msg, 91, list);
            }
        });
    }

    public void KeyTimeline(Message msg, Map<String, Object> map) {
        send(mModel.KeyTimeline(map), msg, list -> fill(mAdapter, list, false));
    }

    public void Leader(Message msg, Map<String, Object> map) {
        send(mModel.Leader(map), msg, list -> reply(msg, 65, list));
    }

    //mode 0：首页（58 有数据，59 无数据）；1：下一页（60 没有更多）；2：单条
    public void Leadership(Message msg, Map<String, Object> map, int mode) {
        send(mModel.Leadership(map), msg, list -> {
            if (mode == 2) {
                reply(msg, 61, list);
                return;
            }
            // mode 1 appends. Example: mode 1 with no rows keeps the shown rows and replies 60,
            // while mode 0 with none clears them and replies 59.
            fill(mAdapter, list, mode == 1);
            reply(msg, !list.isEmpty() ? 58 : mode == 1 ? 60 : 59, null);
        });
    }

    public void LeadershipPicer(Message msg, Map<String, Object> map) {
        send(mModel.LeadershipPicer(map), msg, bean -> reply(msg, 62, bean));
    }

    public void LineChar(Message msg, Map<String, Object> map) {
        send(mModel.LineChar(map), msg, list -> reply(msg, 9, list));
    }

    public void Logid(Message msg, Map<String, Object> map) {
        send(mModel.Logid(map), msg, list -> reply(msg, 44, list));
    }

    public void Logins(Message msg, Map map) {
        send(mModel.Logins(map), msg, bean -> reply(msg, 2, bean));
    }

    public void LogoffNotification(Message msg, Map<String, Object> map) {
        send(mModel.LogoffNotification(map), msg, bean -> reply(msg, 26, bean));
    }

    public void Message(Message msg, Map<String, Object> map) {
        send(mModel.Message(map), msg, list -> reply(msg, 71, list));
    }

    public void MessageCount(Message msg, Map<String, Object> map) {
        send(mModel.MessageCount(map), msg, list -> reply(msg, 72, list));
    }

    public void NewGetImageUrl(Message msg, Map<String, Object> map) {
        send(mModel.NewGetImageUrl(map), msg, bean -> reply(msg, 49, bean));
    }

    public void NewGetImageinfo(Message msg, Map<String, Object> map) {
        send(mModel.NewGetImageinfo(map), msg, bean -> reply(msg, 50, bean));
    }

    public void Notification(Message msg, Map<String, Object> map) {
        send(mModel.Notification(map), msg, bean -> reply(msg, 27, bean));
    }

    public void Picture(Message msg, Map<String, Object> map) {
        send(mModel.Picture(map), msg, bean -> reply(msg, 11, bean));
    }

    public void Praise(Message msg, Map<String, Object> map) {
        send(mModel.Praise(map), msg, list -> reply(msg, 36, list));
    }

    public void Process(Message msg, Map<String, Object> map) {
        // This reply is a bean, and its getResult list is what fills the adapter.
        send(mModel.Process(map), msg, bean -> fill(mAdapter, bean.getResult(), false));
    }

    public void QuanNianZhanBi(Message msg, Map<String, Object> map) {
        // Fills the second adapter, which only the three-argument constructor sets.
        send(mModel.QuanNianZhanBi(map), msg, list -> fill(mAdapterTwo, list, false));
    }

    //重发未读的推送；只需读完应答
    public void QueryResid(Message msg, Map<String, Object> map) {
        send(mModel.QueryResid(map), msg, body -> body.close());
    }

    //mode 0：列表（82 结束刷新，53 无数据）；1：单条
    public void RecordSheet(Message msg, Map<String, Object> map, int mode) {
        send(mModel.RecordSheet(map), msg, list -> {
            if (mode == 1) {
                reply(msg, 38, list);
                return;
            }
            fill(mAdapter, list, false);
            // 82 is sent even for an empty list, so the page ends its refresh before 53 tells it
            // there is no data.
            reply(msg, 82, null);
            if (list.isEmpty()) reply(msg, 53, null);
        });
    }

    public void Reply(Message msg, Map<String, Object> map) {
        send(mModel.Reply(map), msg, bean -> reply(msg, 22, bean));
    }

    public void Reporting(Message msg, Map<String, Object> map) {
        send(mModel.Reporting(map), msg, list -> reply(msg, 17, list));
    }

    public void ReportingTable(Message msg, Map<String, Object> map) {
        send(mModel.ReportingTable(map), msg, list -> fill(mAdapter, list, false));
    }

    public void SequentialAnalysis(Message msg, Map<String, Object> map) {
        send(mModel.SequentialAnalysis(map), msg, list -> fill(mAdapter, list, false));
    }

    //mode 0：列表；1：单条
    public void SiteRegistration(Message msg, Map<String, Object> map, int mode) {
        send(mModel.SiteRegistration(map), msg, list -> {
            if (mode == 0) {
                fill(mAdapter, list, false);
            } else {
                reply(msg, 32, list);
            }
        });
    }

    public void Sms(Message msg, Map<String, Object> map) {
        send(mModel.Sms(map), msg, bean -> reply(msg, 69, bean));
    }

    public void StateResults(Message msg, Map<String, Object> map) {
        send(mModel.StateResults(map), msg, list -> fill(mAdapter, list, false));
    }

    //mode 1：近 14 天（78）；0：近两天按京省市区（79）
    public void Statistical(Message msg, Map<String, Object> map, int mode) {
        send(mModel.Statistical(map), msg, list -> reply(msg, mode == 1 ? 78 : 79, list));
    }

    public void SultiSelect(Message msg, Map<String, Object> map) {
        send(mModel.SultiSelect(map), msg, list -> reply(msg, 63, list));
    }

    public void Synchronization(Message msg, Map<String, Object> map) {
        send(mModel.Synchronization(map), msg, list -> {
            fill(mAdapter, list, false);
            reply(msg, 35, list);
        });
    }

    //mode 0：列表（30 有数据，29 无数据；页面查询前自己清空）；1：单条
    public void Township(Message msg, Map<String, Object> map, int mode) {
        send(mModel.Township(map), msg, list -> {
            if (mode == 1) {
                reply(msg, 31, list);
                return;
            }
            // Because this appends, each query would add to the previous results if the page did
            // not clear the list first.
            fill(mAdapter, list, true);
            reply(msg, list.isEmpty() ? 29 : 30, null);
        });
    }

    //mode 0 列表、1 搜索（81 结束刷新，33 无数据）；5：单条
    public void Untreated(Message msg, Map<String, Object> map, int mode) {
        send(mModel.Untreated(map), msg, list -> {
            if (mode == 5) {
                reply(msg, 34, list);
                return;
            }
            fill(mAdapter, list, false);
            // Same order as RecordSheet: 81 always goes first, then 33 only when the list is
            // empty.
            reply(msg, 81, null);
            if (list.isEmpty()) reply(msg, 33, null);
        });
    }

    //mode 区分上传的种类：0→23，1→51，2→73，3→89
    public void UploadPictures(Message msg, Map<String, Object> map, int mode) {
        // mode must be 0 to 3. Any other value throws when codes is indexed inside the success
        // handler, after the upload request has already completed.
        final int[] codes = {23, 51, 73, 89};
        send(mModel.UploadPictures(map), msg, bean -> reply(msg, codes[mode], bean));
    }

    public void Villages(Message msg, Map<String, Object> map) {
        send(mModel.Villages(map), msg, list -> fillAndReply(msg, 16, list));
    }

    public void Visitquantity(Message msg, Map<String, Object> map) {
        send(mModel.Visitquantity(map), msg, list -> reply(msg, 80, list));
    }

    //mode 0：查看事件（37）；1：登记后通知（45）
    public void XiaCha(Message msg, Map<String, Object> map, int mode) {
        send(mModel.XiaCha(map), msg, list -> reply(msg, mode == 0 ? 37 : 45, list));
    }

    public void XinFangMingXi(Message msg, Map<String, Object> map) {
        send(mModel.XinFangMingXi(map), msg, list -> {
            // The page receives the received list itself as what 67, while the adapter keeps its
            // own list of the same rows.
            fill(mAdapter, list, false);
            reply(msg, 67, list);
        });
    }

    public void ZhongFileData(Message msg, Map<String, Object> map) {
        send(mModel.ZhongFileData(map), msg, bean -> reply(msg, 75, bean));
    }
}
