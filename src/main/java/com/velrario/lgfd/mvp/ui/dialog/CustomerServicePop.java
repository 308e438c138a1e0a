/*
 * Centered popup listing three contact entries from a CustomerServiceBean, each with a name and a
 * value, and acting on a tap. The QQ entry opens a chat through DeviceUtil when the QQ package is
 * installed. The WeChat entry copies its value to the clipboard and launches WeChat, and the phone
 * entry opens the dialer with the number filled in. Each of these and the cancel icon closes the
 * popup afterwards, whether or not the action worked; the bean's three sub-objects are read in
 * initView, so none may be null.
 */
package com.velrario.lgfd.mvp.ui.dialog;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.velrario.lgfd.R;
import com.velrario.lgfd.mvp.model.entity.CustomerServiceBean;
import com.velrario.lgfd.mvp.utils.DeviceUtil;
import com.velrario.lgfd.mvp.utils.ToastUtil;

/**
 * 在线客服窗口
 */
public class CustomerServicePop extends CenterPopupView implements View.OnClickListener {
    TextView tv_qqKey;//客服QQ
    TextView tv_qqValue;//客服QQ
    TextView tv_wechatKey;//客服微信
    TextView tv_wechatValue;//客服微信
    TextView tv_phoneKey;//客服电话
    TextView tv_phoneValue;//客服电话
    private CustomerServiceBean customerServiceBean;//客服信息bean
    Context mContext;//上下文
    public CustomerServicePop(Context context, CustomerServiceBean customerServiceBean) {
        super(context);
        this.mContext = context;
        this.customerServiceBean = customerServiceBean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
        initEvent();
    }

    private void initView() {
        tv_qqKey = (TextView)findViewById(R.id.tv_qqKey);
        tv_qqValue = (TextView)findViewById(R.id.tv_qqValue);
        tv_wechatKey = (TextView)findViewById(R.id.tv_wechatKey);
        tv_wechatValue = (TextView)findViewById(R.id.tv_wechatValue);
        tv_phoneKey = (TextView)findViewById(R.id.tv_phoneKey);
        tv_phoneValue = (TextView)findViewById(R.id.tv_phoneValue);
        tv_qqKey.setText(customerServiceBean.getQq().getName());
        tv_qqValue.setText(customerServiceBean.getQq().getDesc());
        tv_wechatKey.setText(customerServiceBean.getWechat().getName());
        tv_wechatValue.setText(customerServiceBean.getWechat().getDesc());
        tv_phoneKey.setText(customerServiceBean.getPhone().getName());
        tv_phoneValue.setText(customerServiceBean.getPhone().getDesc());
    }
    private void initEvent() {
        findViewById(R.id.ll_qq).setOnClickListener(this);
        findViewById(R.id.ll_wechat).setOnClickListener(this);
        findViewById(R.id.ll_phone).setOnClickListener(this);
        findViewById(R.id.img_cancel).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_qq:
                // Installation is checked by package name first, so the chat is attempted only
                // when the app is present; otherwise a toast says QQ is not installed.
                if (DeviceUtil.checkApkExist(mContext, "com.tencent.mobileqq")) {
                    DeviceUtil.skipQQ(mContext,customerServiceBean.getQq().getDesc());
                } else {
                    ToastUtil.toast(mContext,"本机未安装QQ应用");
                }
                dismiss();
                break;
            case R.id.ll_wechat:
                // Copying happens before the launch attempt, so the value stays on the clipboard
                // even when WeChat is missing; the toast says the official account was copied.
                copyContentToClipboard(customerServiceBean.getWechat().getDesc(),mContext);
                ToastUtil.toast(mContext,"已复制公众号");
                try {
                    Intent intent = new Intent();
                    // 包名 包名+类名
                    ComponentName cmp = new ComponentName("com.tencent.mm","com.tencent.mm.ui.LauncherUI");
                    intent.setAction(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                    // context that is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setComponent(cmp);
                    ArmsUtils.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    ToastUtil.toast(mContext,"本机未安装微信应用");
                }
                dismiss();
                break;
            case R.id.ll_phone:
                // ACTION_DIAL only opens the dialer with the tel: number filled in and does not
                // place the call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+customerServiceBean.getPhone().getDesc()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ArmsUtils.startActivity(intent);
                dismiss();
                break;
            case R.id.img_cancel:
                dismiss();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void copyContentToClipboard(String content, Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The plain-text clip replaces whatever was on the clipboard; "Label" is only the clip's
        // description, not the pasted text.
        ClipData clip = ClipData.newPlainText("Label", content);
        clipboard.setPrimaryClip(clip);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_customer_service;
    }
}
