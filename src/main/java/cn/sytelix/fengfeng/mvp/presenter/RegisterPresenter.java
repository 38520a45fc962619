/*
 * Loads the choice lists for the on-site registration pages and passes them to adapters or back to
 * the page. Each request reuses HomePresenter's send, fill and reply helpers. Petition type,
 * governance and the three classification levels fill the main adapter and also reply with a copy
 * under what 1 to 5. The nature and visit lists only fill their own adapters.
 */
package cn.sytelix.fengfeng.mvp.presenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import cn.sytelix.fengfeng.mvp.model.HomeRepositoy;
import me.jessyan.art.base.DefaultAdapter;
import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.Message;

import static cn.sytelix.fengfeng.mvp.presenter.HomePresenter.fill;
import static cn.sytelix.fengfeng.mvp.presenter.HomePresenter.reply;
import static cn.sytelix.fengfeng.mvp.presenter.HomePresenter.send;

/**
 * 现场登记的选择页面：上访类型、信访性质、个体/集访、事权单位和三级分类
 */
public class RegisterPresenter extends BasePresenter<HomeRepositoy> {
    private final DefaultAdapter mAdapter;
    private final DefaultAdapter mNatureAdapter;
    private final DefaultAdapter mVisitAdapter;

    public RegisterPresenter(AppComponent appComponent, DefaultAdapter adapter) {
        // With this constructor the nature and visit adapters are null. Because fill skips a null
        // adapter, NaturePetition and Visit then fill nothing.
        this(appComponent, adapter, null, null);
    }

    public RegisterPresenter(AppComponent appComponent, DefaultAdapter adapter, DefaultAdapter natureAdapter, DefaultAdapter visitAdapter) {
        super(appComponent.repositoryManager().createRepository(HomeRepositoy.class));
        this.mAdapter = adapter;
        this.mNatureAdapter = natureAdapter;
        this.mVisitAdapter = visitAdapter;
    }

    //适配器填充数据，另一份列表交给页面（页面筛选时会改动适配器的数据）
    private void fillAndReply(Message msg, int what, List<?> list) {
        // fill replaces rather than appends, so each level shows only its latest list.
        fill(mAdapter, list, false);
        reply(msg, what, new ArrayList<>(list));
    }

    public void Petition(Message msg, Map<String, Object> map) {
        send(mModel.Petition(map), msg, list -> fillAndReply(msg, 1, list));
    }

    public void Governance(Message msg, Map<String, Object> map) {
        send(mModel.Governance(map), msg, list -> fillAndReply(msg, 2, list));
    }

    public void Primary(Message msg, Map<String, Object> map) {
        send(mModel.Primary(map), msg, list -> fillAndReply(msg, 3, list));
    }

    public void Secondary(Message msg, Map<String, Object> map) {
        send(mModel.Secondary(map), msg, list -> fillAndReply(msg, 4, list));
    }

    public void Reclassify(Message msg, Map<String, Object> map) {
        send(mModel.Reclassify(map), msg, list -> fillAndReply(msg, 5, list));
    }

    public void NaturePetition(Message msg, Map<String, Object> map) {
        // No reply is sent; the page only sees its loading indicator hidden.
        send(mModel.NaturePetition(map), msg, list -> fill(mNatureAdapter, list, false));
    }

    public void Visit(Message msg, Map<String, Object> map) {
        send(mModel.Visit(map), msg, list -> fill(mVisitAdapter, list, false));
    }
}
