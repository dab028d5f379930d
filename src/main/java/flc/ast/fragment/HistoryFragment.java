/*
 * Lists the reading history stored in SPUtil as HistoryBean entries and reopens a tapped file in
 * ReadActivity. LookBookcaseActivity and BookcaseFragment write that list, moving an opened file
 * to the front or dropping entries for renamed or deleted files, and raise the static vv_isRefresh
 * flag so this screen reloads in onResume. The delete icon opens a confirmation dialog whose
 * confirm button clears the whole saved history.
 */
package flc.ast.fragment;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.l.b.m.LocalBookUtil;

import ckyn.ahuq.zvmn.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.valtaza.novelreader.read.ReadActivity;
import com.valtaza.novelreader.read.bean.CollBookBean;

import f.a.b.HistoryAdapter;
import f.a.c.HistoryBean;
import f.a.d.FragmentHistoryBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

public class HistoryFragment extends BaseNoModelFragment<FragmentHistoryBinding> {

    /**
     * Confirmation dialog for clearing history; rebuilt on each showDeleteDialog call.
     */
    public Dialog mDialogDelete;
    /**
     * Copy of the saved history handed to the adapter, so row positions index it.
     */
    public ArrayList<HistoryBean> arrayList = new ArrayList<>();
    public HistoryAdapter mHistoryAdapter = new HistoryAdapter();
    /**
     * Raised by other screens after they change the saved history.
     */
    public static boolean vv_isRefresh = false;

    @Override
    public int onCreate() {
        return R.layout.fragment_history;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity,mDataBinding.adContainer);
        mDataBinding.ivDelete.setOnClickListener(this);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mDataBinding.recyclerView.setAdapter(mHistoryAdapter);
        mHistoryAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        arrayList.clear();
        List<HistoryBean> objectList = SPUtil.getObject(mContext, new TypeToken<List<HistoryBean>>() {
        }.getType());
        // A missing or empty saved list leaves arrayList empty, which setView shows as the empty
        // layout.
        if (objectList != null && objectList.size() != 0) {
            arrayList.addAll(objectList);
        }
        setView();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivDelete:
                showDeleteDialog();
                break;
            case R.id.ivNCancel:
                mDialogDelete.dismiss();
                break;
            case R.id.ivNConfirm:
                mDialogDelete.dismiss();
                // The stored list is read only to be emptied and saved back, so an empty list
                // replaces the history. The local name shadows the field, hence this.arrayList
                // below.
                List<HistoryBean> arrayList = SPUtil.getObject(mContext, new TypeToken<List<HistoryBean>>() {
                }.getType());
                arrayList.clear();
                SPUtil.putObject(mContext, arrayList, new TypeToken<List<HistoryBean>>() {
                }.getType());
                this.arrayList.clear();
                setView();
                break;
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Positions match arrayList because setView hands this list to the adapter.
        HistoryBean historyBean = arrayList.get(position);
        File file = historyBean.file;
        CollBookBean collBook = LocalBookUtil.toCollBook(file);
        Context context = getContext();
        // When toCollBook returns null, nothing opens and no message is shown.
        if (collBook != null) {
            ReadActivity.start(context, collBook, true);
        }
    }

    private void setView() {
        // The delete icon is hidden when there is nothing to clear.
        if (arrayList.size() == 0) {
            mDataBinding.layoutEmpty.setVisibility(View.VISIBLE);
            mDataBinding.ivDelete.setVisibility(View.GONE);
        } else {
            mDataBinding.layoutEmpty.setVisibility(View.GONE);
            mDataBinding.ivDelete.setVisibility(View.VISIBLE);
        }
        mHistoryAdapter.setList(arrayList);
    }


    private void showDeleteDialog() {
        // The dialog spans the display's width and height, anchored at the bottom; both buttons
        // route to onClickCallback.
        mDialogDelete = new Dialog(mContext, R.style.DialogRemoveStyle);
        LayoutInflater from = LayoutInflater.from(mContext);
        View inflate = from.inflate(R.layout.dialog_delete, null);
        TextView ivNCancel = inflate.findViewById(R.id.ivNCancel);
        TextView ivNConfirm = inflate.findViewById(R.id.ivNConfirm);
        ivNCancel.setOnClickListener(this);
        ivNConfirm.setOnClickListener(this);
        mDialogDelete.setContentView(inflate);
        Window window = mDialogDelete.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        attributes.height = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        window.setAttributes(attributes);
        mDialogDelete.show();
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the flag first means each raise gives exactly one reload.
        if (vv_isRefresh) {
            vv_isRefresh = false;
            initData();
        }
    }
}
