/*
 * Shows a paged, pull-to-refresh list of messages, and lets the user open a message, mark one or
 * all as read, or delete one with a long press. initData sets the title, wires refresh, builds the
 * list, and then requests the first page. The presenter answers in getMessagesSuccess, which
 * replaces the list for page 1 and appends for later pages. pageBean is the shared paging state:
 * refresh resets it, load-more advances it, and the callback reads it. Every setMessageRead call
 * passes a (type, action, position) triple that comes back in setMessageReadSuccess to pick the
 * local update.
 */
package com.velrario.lgfd.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.velrario.lgfd.R;
import com.velrario.lgfd.app.base.BaseRealActivity;
import com.velrario.lgfd.di.component.DaggerMessageComponent;
import com.velrario.lgfd.mvp.contract.MessageContract;
import com.velrario.lgfd.mvp.listener.OnCallBackListener;
import com.velrario.lgfd.mvp.model.entity.AnnounceMentDetailBean;
import com.velrario.lgfd.mvp.model.entity.BaseResponse;
import com.velrario.lgfd.mvp.model.entity.MessagesBean;
import com.velrario.lgfd.mvp.model.entity.Pagination;
import com.velrario.lgfd.mvp.presenter.MessagePresenter;
import com.velrario.lgfd.mvp.ui.adapter.MessagesAdapter;
import com.velrario.lgfd.mvp.ui.dialog.DeleteMessagePop;
import com.velrario.lgfd.mvp.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 消息
 */
public class MessageActivity extends BaseRealActivity<MessagePresenter> implements MessageContract.View {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.mh)
    MaterialHeader mh;
    @BindView(R.id.rv)
    RecyclerView rv;


    private MessagesAdapter adapterMessage;

    /**
     * Stays null until the first requestData call. The refresh and load-more listeners dereference
     * it, so initData must request data before the user can swipe.
     */
    private Pagination pageBean;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_message;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMessageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The adapter must exist before requestData, because the response is written into it.
        initTitle();
        initRefresh();
        setList();
        requestData();
    }

    private void initTitle() {
        tv_title.setText("消息");
        tv_right.setText("一键已读");
        tv_right.setVisibility(View.VISIBLE);
    }

    private void initRefresh() {
        mh.setColorSchemeColors(ArmsUtils.getColor(MessageActivity.this, R.color.main));
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes getMessagesSuccess replace the list instead of
                // appending to it.
                pageBean.page = 1;
                requestData();
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number advances before the request. The callback reads it to decide
                // whether to append.
                pageBean.page++;
                requestData();
            }
        });
    }

    private void requestData() {
        if (null == pageBean) {
            // Created on the first request, starting at page 1.
            pageBean = new Pagination(1, 20);
        }
        mPresenter.getMessages(pageBean);
    }

    private void setList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(linearLayoutManager);
        adapterMessage = new MessagesAdapter(new ArrayList<>());
        // This view is shown by the adapter whenever its list is empty.
        View view = getLayoutInflater().inflate(R.layout.include_no_data, null, false);
        adapterMessage.setEmptyView(view);
        rv.setAdapter(adapterMessage);
        adapterMessage.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Status "1" means read, so only unread items send a request. The row is updated
                // locally first, so it shows as read at once. The triple (1, 2, position) matches
                // no branch in setMessageReadSuccess, so the reply changes nothing more.
                if (!"1".equals(adapterMessage.getData().get(position).getStatus())) {
                    adapterMessage.getData().get(position).setStatus("1");
                    adapter.notifyItemChanged(position);
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("msg_id", adapterMessage.getData().get(position).getMsg_id());
                    map.put("type", "1");
                    mPresenter.setMessageRead(map, 1, 2, position);
                }
                // msg_type chooses the destination. The first group opens ClassDetailsActivity
                // with opera_id as courseId. M05 and M06 first fetch an announcement, which opens
                // in getAnnounceMentDetailSuccess. Any other code only marks the item read.
                switch (adapterMessage.getData().get(position).getMsg_type()) {
                    case "MD2":
                    case "M02":
                    case "M03":
                    case "M04":
                    case "M07":
                    case "M08":
                    case "M09":
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putString("courseId", adapterMessage.getData().get(position).getOpera_id());
                        intent.putExtras(bundle);
                        intent.setClass(MessageActivity.this, ClassDetailsActivity.class);
                        ArmsUtils.startActivity(intent);
                        break;
                    case "M05":
                    case "M06":
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("notic_id", adapterMessage.getData().get(position).getOpera_id());
                        mPresenter.getAnnounceMentDetail(map);
                        break;
                }
            }
        });
        adapterMessage.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // A long press only shows a confirmation popup. The delete request is sent from
                // its callback, after the user confirms.
                new XPopup.Builder(MessageActivity.this)
                        .hasShadowBg(true)
                        .moveUpToKeyboard(false)
                        .asCustom(new DeleteMessagePop(
                                MessageActivity.this, "确认删除该条消息吗？", new OnCallBackListener() {
                            @Override
                            public void callBack(Object t) {
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("msg_id", adapterMessage.getData().get(position).getMsg_id());
                                // Type "2" with the triple (2, 2, position) makes the success
                                // callback remove the row at the position captured when the long
                                // press happened.
                                map.put("type", "2");
                                mPresenter.setMessageRead(map, 2, 2, position);
                            }
                        }))
                        .show();
                // Returning true marks the long press as handled.
                return true;
            }
        });
    }

    @Override
    public void getMessagesSuccess(BaseResponse<MessagesBean> baseResponse) {
        // When the server reports no next page, the layout shows no more data and stops offering
        // load-more.
        if (baseResponse.getPaginated().isHasNextPage()) {
            srl.setNoMoreData(false);
        } else {
            srl.setNoMoreData(true);
        }
        // Example: after two load-mores the page is 3, so the results are appended and the
        // load-more animation ends. On page 1 the list is replaced and the refresh animation ends.
        if (1 == pageBean.getPage()) {
            adapterMessage.setList(baseResponse.getData().getList());
            srl.finishRefresh();
        } else {
            adapterMessage.addData(baseResponse.getData().getList());
            srl.finishLoadMore();
        }
    }

    @Override
    public void setMessageReadSuccess(int type, int action, int position) {
        // Type 1 with action 1 (mark all) sets every loaded item to read. Type 2 with action 2
        // (delete) removes one row. Other pairs, such as a single read (1, 2), leave the list as
        // it is.
        if (1 == type) {
            if (1 == action) {
                for (MessagesBean.ListBean bean : adapterMessage.getData()) {
                    bean.setStatus("1");
                }
                adapterMessage.notifyDataSetChanged();
            }
        } else if (2 == type) {
            if (2 == action) {
                // Removes the item from the adapter's own list, then redraws the whole list.
                adapterMessage.getData().remove(position);
                adapterMessage.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getAnnounceMentDetailSuccess(AnnounceMentDetailBean bean) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The announcement's content goes in the "url" extra, and its main title goes in "title".
        bundle.putString("url", bean.getList().getContent());
        bundle.putString("title", bean.getList().getMain_title());
        bundle.putString("type", "3");
        intent.putExtras(bundle);
        intent.setClass(this, CommWebviewActivity.class);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void getAnnounceMentDetailError() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Throws if the message is null instead of showing an empty toast.
        Preconditions.checkNotNull(message);
        ToastUtil.toast(this, message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.tv_right})
    void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_right) {
            //全部已读
            HashMap<String, Object> map = new HashMap<>();
            // An empty msg_id with type "1" asks for all messages to be marked read. The triple
            // (1, 1, 0) selects the mark-all branch, which ignores the position.
            map.put("msg_id", "");
            map.put("type", "1");
            mPresenter.setMessageRead(map, 1, 1, 0);
        }
    }
}
