/*
 * Lists the current driver's payout bank accounts in a RecyclerView and lets the user add, edit
 * and delete them through dialogs and HTTP calls. Each change goes to the server first, and on
 * success getAccountList fetches the whole list again and replaces the contents of dataList, which
 * backs the adapter. The add and edit dialogs use one layout, and both write the default or
 * non-default choice into the field acquiesceFlag, which the submit handler sends as "acquiesce".
 * The refresh and load-more gestures of slayout both call getAccountList, and the list request
 * takes no page argument.
 */
package com.tx.echain.view.driver;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AppCompatDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.tx.echain.R;
import com.tx.echain.base.BaseActivity;
import com.tx.echain.base.BaseAdapter;
import com.tx.echain.bean.AccountBean;
import com.tx.echain.constant.Constant;
import com.tx.echain.databinding.StartActivityAddressListBinding;
import com.tx.echain.http.base.Api;
import com.tx.echain.http.base.BaseBean;
import com.tx.echain.http.base.HttpResult;
import com.tx.echain.http.base.HttpUtil;
import com.tx.echain.utils.ClickUtils;
import com.tx.echain.utils.user.DrUserUtils;
import com.tx.echain.view.manufacturer.mine.mall.AddressListActivity;
import com.tx.echain.widget.dialog.PromptDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class AccountActivity extends BaseActivity<StartActivityAddressListBinding> {

    private final static String TAG = AddressListActivity.class.getSimpleName();

    /**
     * Backing list handed to the adapter; it is only changed in place (clear, then addAll), so the
     * adapter keeps seeing the same instance.
     */
    private List<AccountBean> dataList = new ArrayList<>();

    private BaseAdapter<AccountBean> adapter;
    private int mPage = 0;



    /**
     * Value sent as "acquiesce": "0" marks the default account and "1" a non-default one, matching
     * how convert labels rows. Both dialogs share this field, so each dialog sets it when it opens
     * and its two toggles overwrite it.
     */
    String acquiesceFlag = "0";

    @Override
    protected void initTitlebar() {
        mBinding.titleBar.tvTitle.setText("收款账户管理");
        mBinding.titleBar.ivBack.setOnClickListener(v -> {
            finish();
        });
        // Only the label is set here; the click handler that opens the add dialog is attached in
        // initViews.
        mBinding.titleBar.tvRight.setText("添加");

    }

    @Override
    protected int layoutId() {
        return R.layout.start_activity_address_list;
    }

    @Override
    protected void initViews() {
        adapter = new BaseAdapter<AccountBean>(R.layout.item_recycler_account_list, dataList) {
            @Override
            protected void convert(BaseViewHolder helper, AccountBean item) {
                helper.setText(R.id.tv_item_account_name, item.getName()).setIsRecyclable(true);
                helper.setText(R.id.tv_item_account_bank_num, item.getAccount()).setIsRecyclable(true);
                helper.setText(R.id.tv_item_account_bank, item.getBankName()).setIsRecyclable(true);
                helper.setText(R.id.tv_item_account_bank_address, item.getBankAdress()).setIsRecyclable(true);
                final TextView tv_flag = helper.getView(R.id.tv_flag);
                // A row whose acquiesce is null leaves the label text as it already is; "0" shows
                // the default tag and any other value clears it.
                if(item.getAcquiesce()!=null) {
                    if ("0".equals(item.getAcquiesce())) {
                        tv_flag.setText("默认账户");
                    } else {
                        tv_flag.setText("");
                    }
                }

                helper.getView(R.id.tv_item_account_edit).setOnClickListener(v -> {
                    if (ClickUtils.isFastClick()) {
                        // updateAccount uses this adapter position as an index into dataList to
                        // prefill the edit dialog.
                        updateAccount(helper.getAdapterPosition(), item.getId());

                    }
                });
                //删除收款账户
                helper.getView(R.id.tv_item_account_delete).setOnClickListener(v -> {
                    if (ClickUtils.isFastClick()) {
                        // The delete request is sent only after the user presses the OK button;
                        // dismissing the prompt any other way sends nothing.
                        new PromptDialog(AccountActivity.this)
                                .setTvContent("是否删除")
                                .setBtnOk("是")
                                .setBtnClose("否")
                                .setTvContentTextSize(16)
                                .setBtnOkClickListener((view1, dialog) -> {
                                    dialog.dismiss();
                                    delAccount(item.getId(), helper.getAdapterPosition() - 1);
                                })
                                .show();
                    }
                });
                helper.itemView.setOnClickListener(v -> {

                });

            }
        };

        mBinding.rv.setLayoutManager(new LinearLayoutManager(AccountActivity.this));
        mBinding.rv.setAdapter(adapter);

        mBinding.slayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            getAccountList();
        });

        // Pull-to-refresh and load-more both fetch the same full list, and getAccountList replaces
        // rows rather than appending, so load-more never grows the list past one response.
        mBinding.slayout.setOnLoadMoreListener(refreshLayout -> {
            getAccountList();
        });

        mBinding.titleBar.tvRight.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                // Opens the blank add dialog; its submit button posts a new account.
                showAddAccountDialog(1, 0);
            }
        });
    }

    @Override
    protected void loadData() {
        mBinding.slayout.autoRefresh();
        getAccountList();

    }


    /**
     * Builds a dialog from dialog_account with no title and a transparent background, checks the
     * four text fields on submit and posts them with the driver's id and uuid to addUsedAccount.
     * The dialog is dismissed right after the request is sent, without waiting for the response;
     * success fetches the list again, and failure only shows the server message.
     */
    private void showAddAccountDialog(int type, int id) {

        final AppCompatDialog dialog = new AppCompatDialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_account);
        dialog.show();
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(v -> dialog.dismiss());
        Map<String, Object> commitParams = new HashMap<>();
        //设置默认账户的选择
        final ImageView iv_default = dialog.findViewById(R.id.iv_account_default);
        final ImageView iv_non_default = dialog.findViewById(R.id.iv_non_default);
        //默认选中默认账户
        iv_default.setSelected(true);
        //设置f的初始值
        if (iv_default.isSelected()) {
            acquiesceFlag = "0";
        }
        if (iv_non_default.isSelected()) {
            acquiesceFlag = "1";
        }
        iv_default.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_default.setSelected(true);
                iv_non_default.setSelected(false);
                acquiesceFlag = "0";
            }
        });
        iv_non_default.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_default.setSelected(false);
                iv_non_default.setSelected(true);
                acquiesceFlag = "1";
            }
        });

        dialog.findViewById(R.id.btn_submit).setOnClickListener(v -> {
            String name = ((EditText) dialog.findViewById(R.id.et_name)).getText().toString().trim();
            String bankname = ((EditText) dialog.findViewById(R.id.et_bank_name)).getText().toString().trim();
            String account = ((EditText) dialog.findViewById(R.id.et_bankCardNumber)).getText().toString().trim();
            String bankAdress = ((EditText) dialog.findViewById(R.id.et_bankCardAddress)).getText().toString().trim();

            // Fields are checked in the order name, bank, card number, bank address. The first
            // empty one shows a toast and returns, leaving the dialog open for correction. Values
            // are trimmed first, so input made only of spaces counts as empty.
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showLong("姓名不能为空!");
                return;
            }
            if (TextUtils.isEmpty(bankname)) {
                ToastUtils.showLong("开户行不能为空!");
                return;
            }
            if (TextUtils.isEmpty(account)) {
                ToastUtils.showLong("银行卡号不能为空!");
                return;
            }
            if (TextUtils.isEmpty(bankAdress)) {
                ToastUtils.showLong("开户行地址不能为空!");
                return;
            }

            // acquiesceFlag is read at submit time, so it holds the last toggle tapped.
            commitParams.put("acquiesce", acquiesceFlag);
            commitParams.put("name", name);
            commitParams.put("account", account);
            commitParams.put("bankAdress", bankAdress);
            commitParams.put("bankName", bankname);
            commitParams.put("motormanId", DrUserUtils.getId());
            commitParams.put("uuid", DrUserUtils.getUuid());

            // Gson turns the map into a JSON body such as {"acquiesce":"0","name":...}; the key
            // order follows HashMap iteration, not the order of the put calls.
            RequestBody body = RequestBody.create(Constant.MEDIA_TYPE_JSON, new Gson().toJson(commitParams));
            new HttpUtil(this, true)
                    .api(Api.getApiService().addUsedAccount(body))
                    .call(new HttpResult<BaseBean>() {
                        @Override
                        protected void onSuccess(BaseBean result) {
                            ToastUtils.showShort("添加成功");
                            getAccountList();
                        }

                        @Override
                        protected void onFail(String msg) {
                            ToastUtils.showShort(msg);
                        }
                    });
            dialog.dismiss();
        });

    }


    /**
     * Fetches the full account list. On a non-empty result the old rows are replaced. On an empty
     * or null result the old rows are cleared and a toast is shown.
     */
    final void getAccountList() {
        new HttpUtil(this, false)
                .api(Api.getApiService().
                        onUsedAccount())
                .call(new HttpResult<List<AccountBean>>() {
                    @Override
                    protected void onSuccess(List<AccountBean> result) {
                        // Called on both success and failure, so slayout is finished the same way
                        // whatever the outcome.
                        onAnimationFinish(mBinding.slayout);
                        if (result != null && result.size() > 0) {
                            dataList.clear();
                            // A result of fewer than 20 rows marks load-more as exhausted. For
                            // example, 7 rows stop further load-more, while 20 or more leave it
                            // enabled, and the next load-more fetches the same list and replaces
                            // it.
                            if (20 > result.size()) {
                                mBinding.slayout.finishLoadMoreWithNoMoreData();
                            }
                            dataList.addAll(result);
                            adapter.notifyDataSetChanged();
                        } else {
                            dataList.clear();
                            adapter.notifyDataSetChanged();
                            ToastUtils.showShort("暂无数据");
                            return;
                        }

                    }

                    @Override
                    protected void onFail(String msg) {
                        onAnimationFinish(mBinding.slayout);
                    }
                });
    }

    //删除收款账户
    final void delAccount(Long id, final int position) {
        // Deletes by id, sent as a decimal string (42 becomes "42"). On success the list is
        // fetched again, so the removed row disappears; the row is never removed locally. On
        // failure the server message is shown and the adapter is redrawn with unchanged data.
        new HttpUtil(this, true)
                .api(Api.getApiService().deleteUsedAccount("" + id))
                .call(new HttpResult<String>() {
                    @Override
                    protected void onSuccess(String result) {
                        ToastUtils.showShort("删除成功");
                        adapter.notifyItemRangeChanged(0, dataList.size());
                        getAccountList();
                    }

                    @Override
                    protected void onFail(String msg) {
                        ToastUtils.showShort(msg);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    //修改收款账户
    final void updateAccount(int position, long accountId) {
        // Opens the same layout as the add dialog, retitled and prefilled from dataList at
        // position. On submit it posts the edited fields plus the account id to updateAccount.
        final AppCompatDialog dialog = new AppCompatDialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_account);
        dialog.show();
        ///标题
        final TextView title = dialog.findViewById(R.id.tv_account_dialog_title);
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(v -> dialog.dismiss());
        Map<String, Object> commitParams = new HashMap<>();
        title.setText("编辑账号信息");
        //设置默认账户的选择
        final ImageView iv_default = dialog.findViewById(R.id.iv_account_default);
        // The prefill below runs only when dataList has rows. With an empty list the fields stay
        // blank, and acquiesceFlag keeps whatever value the last dialog left.
        final ImageView iv_non_default = dialog.findViewById(R.id.iv_non_default);

        //给dialog填充数据
        if (dataList != null && dataList.size() > 0) {
            ((EditText) dialog.findViewById(R.id.et_name)).setText(dataList.get(position).getName());
            ((EditText) dialog.findViewById(R.id.et_bank_name)).setText(dataList.get(position).getBankName());
            ((EditText) dialog.findViewById(R.id.et_bankCardNumber)).setText(dataList.get(position).getAccount());
            ((EditText) dialog.findViewById(R.id.et_bankCardAddress)).setText(dataList.get(position).getBankAdress());
            // A null getAcquiesce is treated as a non-default account.
            if ("0".equals(dataList.get(position).getAcquiesce())) {
                iv_default.setSelected(true);
                iv_non_default.setSelected(false);
                acquiesceFlag = "0";
            } else {
                iv_default.setSelected(false);
                iv_non_default.setSelected(true);
                acquiesceFlag = "1";
            }
        }
        iv_default.setOnClickListener(v -> {
            iv_default.setSelected(true);
            iv_non_default.setSelected(false);
            acquiesceFlag = "0";
        });
        iv_non_default.setOnClickListener(v -> {

            iv_default.setSelected(false);
            iv_non_default.setSelected(true);
            acquiesceFlag = "1";

        });
        dialog.findViewById(R.id.btn_submit).setOnClickListener(v -> {
            String name = ((EditText) dialog.findViewById(R.id.et_name)).getText().toString().trim();
            String bankname = ((EditText) dialog.findViewById(R.id.et_bank_name)).getText().toString().trim();
            String account = ((EditText) dialog.findViewById(R.id.et_bankCardNumber)).getText().toString().trim();
            String bankAdress = ((EditText) dialog.findViewById(R.id.et_bankCardAddress)).getText().toString().trim();

            if (TextUtils.isEmpty(name)) {
                ToastUtils.showLong("姓名不能为空!");
                return;
            }
            if (TextUtils.isEmpty(bankname)) {
                ToastUtils.showLong("开户行不能为空!");
                return;
            }
            if (TextUtils.isEmpty(account)) {
                ToastUtils.showLong("银行卡号不能为空!");
                return;
            }
            if (TextUtils.isEmpty(bankAdress)) {
                ToastUtils.showLong("开户行地址不能为空!");
                return;
            }


            // The body is the same as for adding, plus "id", so the server changes that existing
            // account.
            commitParams.put("id", accountId);
            commitParams.put("name", name);
            commitParams.put("account", account);
            commitParams.put("bankAdress", bankAdress);
            commitParams.put("bankName", bankname);
            commitParams.put("motormanId", DrUserUtils.getId());
            commitParams.put("uuid", DrUserUtils.getUuid());

            commitParams.put("acquiesce", acquiesceFlag);


            RequestBody body = RequestBody.create(Constant.MEDIA_TYPE_JSON, new Gson().toJson(commitParams));
            new HttpUtil(this, true)
                    .api(Api.getApiService().updateAccount(body))
                    .call(new HttpResult<String>() {
                        @Override
                        protected void onSuccess(String result) {
                            ToastUtils.showShort("修改成功");
                            getAccountList();
                        }

                        @Override
                        protected void onFail(String msg) {
                            ToastUtils.showShort(msg);

                        }
                    });

            // Dismissed as soon as the request is sent; a failure only shows a toast, so the user
            // must reopen the dialog and type the data again to retry.
            dialog.dismiss();

        });
    }
}
