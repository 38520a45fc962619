/*
 * Shows the timeline of one key case. The id from the intent is put into a stored-procedure call
 * that HttpUrlUtil.Http turns into the request sent through the presenter. The presenter receives
 * the same adapter instance that the RecyclerView shows. Tapping a row opens a screen picked by
 * its node id and passes it that row's detail id.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.HttpUrlUtil;
import cn.sytelix.fengfeng.mvp.presenter.HomePresenter;
import cn.sytelix.fengfeng.mvp.ui.Bean.KeyTimelineBean;
import cn.sytelix.fengfeng.mvp.ui.adapter.KeyTimelineAdapter;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.base.DefaultAdapter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

public class KeyTimeLineActivity extends BaseActivity<HomePresenter> implements IView {
    @BindView(R.id.keytimelineRecyclerView)
    RecyclerView keytimelineRecyclerView;
    private RxPermissions mRxPermissions;
    /**
     * Created in obtainPresenter and shared with the presenter; init needs it to be non-null.
     */
    KeyTimelineAdapter keyTimelineAdapter;
    String id;
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.keytimeline_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // May be null, in which case String.valueOf below puts the text "null" into the query.
        id=getIntent().getStringExtra("id");
        setTitle("重点时间轴");
        // escape quotes so the id stays inside the SQL string literal
        mPresenter.KeyTimeline(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(this,"EXEC [dbo].[p_重点案件时间轴] '"+String.valueOf(id).replace("'", "''")+"'"));
        init();
    }

    private void init() {
        // Vertical list backed by the shared adapter.
        ArtUtils.configRecyclerView(keytimelineRecyclerView, new LinearLayoutManager(this));
        keytimelineRecyclerView.setAdapter(keyTimelineAdapter);
        keyTimelineAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // Node ids 1 to 4 choose the target screen and any other id does nothing: 1 opens
                // TreatingProcessesActivity with type "2", 2 and 3 open KeyImageActivity with type
                // "0" or "1" plus the node name, and 4 opens DetailedActivity.
                if (keyTimelineAdapter.getInfos().get(position).getNodeId()==1){
                    Intent intent=new Intent(KeyTimeLineActivity.this,TreatingProcessesActivity.class);
                    // The detail id keeps its getter's type here, whereas the other branches
                    // prepend "" and send it as a String.
                    intent.putExtra("id",keyTimelineAdapter.getInfos().get(position).getDetailId());
                    intent.putExtra("type","2");
                    startActivity(intent);
                }else if (keyTimelineAdapter.getInfos().get(position).getNodeId()==2){
                    Intent intent=new Intent(KeyTimeLineActivity.this,KeyImageActivity.class);
                    intent.putExtra("id",""+keyTimelineAdapter.getInfos().get(position).getDetailId());
                    intent.putExtra("name",keyTimelineAdapter.getInfos().get(position).getNodeName());
                    intent.putExtra("type","0");
                    startActivity(intent);
                }else if (keyTimelineAdapter.getInfos().get(position).getNodeId()==3){
                    Intent intent=new Intent(KeyTimeLineActivity.this,KeyImageActivity.class);
                    intent.putExtra("id",""+keyTimelineAdapter.getInfos().get(position).getDetailId());
                    intent.putExtra("name",keyTimelineAdapter.getInfos().get(position).getNodeName());
                    intent.putExtra("type","1");
                    startActivity(intent);
                }else if (keyTimelineAdapter.getInfos().get(position).getNodeId()==4){
                    Intent intent=new Intent(KeyTimeLineActivity.this,DetailedActivity.class);
                    intent.putExtra("id",""+keyTimelineAdapter.getInfos().get(position).getDetailId());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public @Nullable
    HomePresenter obtainPresenter() {
        mRxPermissions=new RxPermissions(this);
        // The adapter starts empty, and the presenter gets the same instance the list displays.
        keyTimelineAdapter=new KeyTimelineAdapter(new ArrayList<KeyTimelineBean>());
        return new HomePresenter(ArtUtils.obtainAppComponentFromContext(this),keyTimelineAdapter);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void handleMessage(@NonNull Message message) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the bound RecyclerView field; it is null before this call.
        ButterKnife.bind(this);
    }
}
