package cn.sytelix.fengfeng.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.SharedPreferencesUtil;
import cn.sytelix.fengfeng.mvp.Util.Tools;

import com.uuzuche.lib_zxing.activity.CodeUtils;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.mvp.IPresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

public class AboutUsActivity extends BaseActivity implements IView {
   @BindView(R.id.erweima)
   ImageView erweima;
   @BindView(R.id.shehui)
   ImageView shehui;
   @BindView(R.id.yonghuxiexis)
   TextView yonghuxiexis;
   @BindView(R.id.yinsizhengces)
   TextView yinsizhengces;
   @BindView(R.id.yijianhefankui)
   TextView yijianhefankui;
   @BindView(R.id.banbenhao)
   TextView banbenhao;
   @BindView(R.id.banquan)
   TextView banquan;
   @Override
   public int initView(@Nullable Bundle savedInstanceState) {
      return R.layout.aboutus_activity;
   }

   @Override
   public void initData(@Nullable Bundle savedInstanceState) {
      setTitle("关于我们");
      // The QR bitmap is 400 by 400 pixels and is rebuilt from the preference each time initData
      // runs, so a changed URL shows on the next visit.
      Bitmap bitmap = CodeUtils.createImage(SharedPreferencesUtil.ReadSomeKey(this, "updateapkurl"), 400, 400, null);
      erweima.setImageBitmap(bitmap);
      banbenhao.setText("Version  " + Tools.getVersionName(this));
      banquan.setText("版权所有：" + SharedPreferencesUtil.ReadSomeKey(this, "copyright"));
   }

   @Nullable
   @Override
   public IPresenter obtainPresenter() {
      // No presenter is supplied, because this screen only reads stored preferences and starts
      // other activities.
      return null;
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
      // Fills the @BindView fields and attaches onViewClicked to the three clickable text views.
      ButterKnife.bind(this);
   }

   /**
    * yonghuxiexis and yinsizhengces both open UserAgreementActivity and differ only in the "type"
    * string extra, "1" and "2" respectively. yijianhefankui opens FeedbackActivity with no extras.
    * Any other id is ignored.
    */
   @OnClick({R.id.yonghuxiexis, R.id.yinsizhengces, R.id.yijianhefankui})
   public void onViewClicked(View view) {
      switch (view.getId()) {
         case R.id.yonghuxiexis:
            Intent intent = new Intent(this, UserAgreementActivity.class);
            intent.putExtra("type", "1");
            ArtUtils.startActivity(intent);
            break;
         case R.id.yinsizhengces:
            Intent intent1 = new Intent(this, UserAgreementActivity.class);
            intent1.putExtra("type", "2");
            ArtUtils.startActivity(intent1);
            break;
         case R.id.yijianhefankui:
            ArtUtils.startActivity(FeedbackActivity.class);
            break;
         default:
            break;
      }
   }
}
