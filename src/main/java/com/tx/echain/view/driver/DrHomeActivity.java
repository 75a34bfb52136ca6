/*
 * Drives the driver's home screen: a banner carousel, a side drawer with profile, unread-message
 * badge and menu entries, and a card for the driver's current order whose main button changes with
 * the order's state. initViews wires the listeners and builds the drawer. onResume and
 * pull-to-refresh clear mDrOrderBean and refetch the receipt-order list. That response either goes
 * to showCurrentOrderView or hides the card and stops DrLocationService. mDrOrderBean is shared by
 * every click handler, which read it at click time, so a null value means "no order" to all of
 * them. Avatar changes run from PhotoDialog through onActivityResult and an upload to
 * updataDrAvatar.
 */
package com.tx.echain.view.driver;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.ServiceUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.tencent.bugly.Bugly;
import com.tx.echain.R;
import com.tx.echain.base.BaseActivity;
import com.tx.echain.bean.DrInfoBean;
import com.tx.echain.bean.DrOrderBean;
import com.tx.echain.bean.HomeBean;
import com.tx.echain.bean.ListBean;
import com.tx.echain.bean.PageBean;
import com.tx.echain.constant.Constant;
import com.tx.echain.constant.States;
import com.tx.echain.databinding.ActivityDriverHomeBinding;
import com.tx.echain.databinding.DrawerviewDriverMineBinding;
import com.tx.echain.event.EventBusMessage;
import com.tx.echain.http.base.Api;
import com.tx.echain.http.base.HttpResult;
import com.tx.echain.http.base.HttpUtil;
import com.tx.echain.service.DrLocationService;
import com.tx.echain.utils.CommonDialogUtils;
import com.tx.echain.utils.GlideUtils;
import com.tx.echain.utils.QiniuUploadUtils;
import com.tx.echain.utils.StatusBarUtils;
import com.tx.echain.utils.user.DrUserUtils;
import com.tx.echain.view.driver.GPS.GPSNaviActivity;
import com.tx.echain.view.driver.mine.evaluate.DrEvaluatesActivity;
import com.tx.echain.view.driver.mine.mileage.DrMileageActivity;
import com.tx.echain.view.driver.mine.setting.DrSettingActivity;
import com.tx.echain.view.driver.order.DrOrderActivity;
import com.tx.echain.view.driver.order.DrOrderDetailsActivity;
import com.tx.echain.view.driver.source.DrSourceActivity;
import com.tx.echain.view.manufacturer.mine.MessageActivity;
import com.tx.echain.view.manufacturer.mine.mall.IntegralMallActivity;
import com.tx.echain.widget.GlideImageLoader;
import com.tx.echain.widget.dialog.PhotoDialog;
import com.tx.echain.widget.dialog.PromptDialog;
import com.yanzhenjie.durban.Durban;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 司机端首页
 * <p>
 * 1.展示司机端banner图（网络加载）
 * <p>
 * 2.抽屉布局
 * 头像、姓名
 * 跳转司机端 编辑信息
 * 消息 未读数量角标
 * 评价
 * 设置
 */
public class DrHomeActivity extends BaseActivity<ActivityDriverHomeBinding> {

    /**
     * Built in initDrawerView and opened by the title-bar avatar click, so that click works only
     * once initDrawerView has run.
     */
    private Drawer drawer;
    /**
     * Last unread count from getMessageCount. It is read once, when the drawer is built; after
     * that getMessageCount writes the badge directly.
     */
    private int unreadCount;
    /**
     * Binding for the drawer's custom view, set in initDrawerView. The getMessageCount and
     * updataDrAvatar callbacks write into it, so it must be bound before those requests return.
     */
    private DrawerviewDriverMineBinding drawerBinding;
    /**
     * First order in the receipt list, or null when the driver has none. It is cleared before each
     * refetch, so taps made while a request is in flight take the "no order" branch.
     */
    DrOrderBean mDrOrderBean;
    /**
     * Time in milliseconds of the back press that last showed the exit hint. It starts at 0, so
     * the first press always shows the hint.
     */
    private long exittime;

    /**
     * Sets dark status-bar icons, the title and the avatar. The fallback drawable is used when the
     * avatar URL cannot be loaded.
     */
    @Override
    protected void initTitlebar() {
        StatusBarUtils.setStatusBarDarkFont(this, true);
        mBinding.tvTitle.setText("物联E运");
        GlideUtils.setImage(this, mBinding.ivAvatar, DrUserUtils.getAvatar(), R.drawable.icon_motorman);

        // The lambda reads drawer when tapped, not when it is created, so drawer may still be
        // unset at this point.
        mBinding.ivAvatar.setOnClickListener(v -> drawer.openDrawer());
        // bugly
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }

    @Override
    protected void initViews() {
        // initDrawerView must run before getMessageCount, because the count callback writes into
        // drawerBinding.
        initDrawerView();
        initBanner();
        getMessageCount();

        mBinding.llOrder.setOnClickListener(v -> startActivity(DrOrderActivity.class));
        // Opens the points mall with account_type 1 and the driver id parsed as an int. The
        // drawer's mall entry builds the same bundle.
        mBinding.llIntegral.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("account_type", 1);
            bundle.putInt("_id", Integer.parseInt(DrUserUtils.getId()));
            startActivity(IntegralMallActivity.class, bundle);
        });
        mBinding.llSource.setOnClickListener(v -> startActivity(DrSourceActivity.class));
        // With an order in state "0", a deposit warning dialog appears and its OK button opens the
        // order details. Any other state opens the details directly. With no order, a toast is
        // shown.
        mBinding.llCurrentOrder.setOnClickListener(v -> {
            // The null check comes first, so getOrderState is never called on a missing order.
            if (mDrOrderBean != null && mDrOrderBean.getOrderState().equals("0")) {
                new PromptDialog(this)
                        .setTvContent("温馨提示：\n师傅您好！请您按合同要求准时到达装货地装货，如爽约，则不退定金！")
                        .setTvContentTextSize(16)
                        .setBtnOk("确认")
                        .setBtnCloseVisibility(View.GONE)
                        .setBtnOkClickListener(v1 -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("cargoNo", mDrOrderBean.getCargoNo());
                    bundle.putString("orderNo", mDrOrderBean.getOrderNo());
                    startActivity(DrOrderDetailsActivity.class, bundle);
                })
                        .show();
            } else if (mDrOrderBean != null) {
                Bundle bundle = new Bundle();
                bundle.putString("cargoNo", mDrOrderBean.getCargoNo());
                bundle.putString("orderNo", mDrOrderBean.getOrderNo());
                startActivity(DrOrderDetailsActivity.class, bundle);
            } else {
                ToastUtils.showShort("您还没有运单哦");
            }
        });
        // This is only the initial handler. getReceiptOrderList and showCurrentOrderView replace
        // it once the order request completes.
        mBinding.btnTakeOrder.setOnClickListener(v -> {
            if (mDrOrderBean != null) {
                new PromptDialog(this)
                        .setTvContent("温馨提示：\n师傅您好！请您按合同要求准时到达装货地装货，如爽约，则不退定金！")
                        .setTvContentTextSize(16)
                        .setBtnOk("确认")
                        .setBtnCloseVisibility(View.GONE)
                        .setBtnOkClickListener(v1 -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("cargoNo", mDrOrderBean.getCargoNo());
                    bundle.putString("orderNo", mDrOrderBean.getOrderNo());
                    startActivity(DrOrderDetailsActivity.class, bundle);
                })
                        .show();
            } else {
                new PromptDialog(this)
                        .setTvContent("您还没有运单哦，先去“货源”中联系发货厂家吧")
                        .setTvContentTextSize(15)
                        .setBtnOk("确认")
                        .setBtnCloseVisibility(View.GONE)
                        .setBtnOkClickListener(v1 -> startActivity(DrSourceActivity.class))
                        .show();
            }
        });

        // Only pull-to-refresh is used; the page has no paging.
        mBinding.smartRefreshLayout.setEnableLoadMore(false);
        mBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Clearing the order first stops the button handlers from acting on a stale order
            // while the new list loads.
            mDrOrderBean = null;
            getBannerList();
            getMessageCount();
            getReceiptOrderList();
        });
    }

    /**
     * Replaces the local placeholder banners set by initBanner with server images.
     */
    @Override
    protected void loadData() {
        getBannerList();
    }

    /**
     * Re-reads the badge count and the current order each time the screen returns to the
     * foreground, for example after leaving order details, so state changes made elsewhere show
     * up.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getMessageCount();
        mDrOrderBean = null;
        getReceiptOrderList();
    }

    /**
     * Requests the driver's receipt orders. A non-empty list goes to showCurrentOrderView. An
     * empty list resets the page to "no order": it clears the order, stops location tracking,
     * hides the card and rebinds the button. Both callbacks end the refresh animation, so the
     * spinner stops on success or failure.
     */
    private void getReceiptOrderList() {
        new HttpUtil(this, false)
                .api(Api.getApiService().getReceiptOrderList(DrUserUtils.getId()))
                .call(new HttpResult<PageBean<DrOrderBean>>() {
                    @Override
                    protected void onSuccess(PageBean<DrOrderBean> bean) {
                        if (bean.getList().size() != 0) {
                            showCurrentOrderView(bean);
                        } else {
                            mDrOrderBean = null;
                            // stopService is harmless when the service is not running; it just
                            // returns false.
                            stopService(new Intent(DrHomeActivity.this, DrLocationService.class));
                            // INVISIBLE rather than GONE keeps the card's space, so the layout
                            // does not jump.
                            mBinding.llCurrentOrder.setVisibility(View.INVISIBLE);
                            mBinding.line.setVisibility(View.INVISIBLE);
                            mBinding.btnTakeOrder.setText("接单");
                            // mDrOrderBean was just set to null, so this handler shows the "go to
                            // cargo sources" dialog unless a later response sets an order.
                            mBinding.btnTakeOrder.setOnClickListener(v -> {
                                if (mDrOrderBean != null) {
                                    new PromptDialog(DrHomeActivity.this)
                                            .setTvContent("温馨提示：\n师傅您好！请您按合同要求准时到达装货地装货，如爽约，则不退定金！")
                                            .setTvContentTextSize(16)
                                            .setBtnOk("确认")
                                            .setBtnCloseVisibility(View.GONE)
                                            .setBtnOkClickListener(v1 -> {
                                                Bundle bundle = new Bundle();
                                                bundle.putString("cargoNo", mDrOrderBean.getCargoNo());
                                                bundle.putString("orderNo", mDrOrderBean.getOrderNo());
                                                startActivity(DrOrderDetailsActivity.class, bundle);
                                            })
                                            .show();
                                } else {
                                    new PromptDialog(DrHomeActivity.this)
                                            .setTvContent("您还没有运单哦，先去“货源”中联系发货厂家吧")
                                            .setTvContentTextSize(15)
                                            .setBtnOk("确认")
                                            .setBtnCloseVisibility(View.GONE)
                                            .setBtnOkClickListener(v1 -> startActivity(DrSourceActivity.class))
                                            .show();
                                }
                            });
                        }
                        // Called on both branches so a pull-to-refresh always completes.
                        mBinding.smartRefreshLayout.finishRefresh();
                    }

                    @Override
                    protected void onFail(String msg) {
                        ToastUtils.showShort(msg);
                        mBinding.smartRefreshLayout.finishRefresh();
                    }
                });
    }

    /**
     * Stores the first order and fills the card. It then starts or stops location tracking by
     * state and rebinds btnTakeOrder to match. If the list holds two orders, only the first is
     * shown or acted on.
     */
    @SuppressLint("SetTextI18n")
    final void showCurrentOrderView(PageBean<DrOrderBean> bean) {
        mDrOrderBean = bean.getList().get(0);
        mBinding.llCurrentOrder.setVisibility(View.VISIBLE);
        mBinding.line.setVisibility(View.VISIBLE);
        // Shows the route as "ship -- delivery", for example "A -- B".
        mBinding.tvAddress.setText(mDrOrderBean.getShipAddress() + " -- " + mDrOrderBean.getDeliveryAddress());
        // Renders type and tonnage, for example type "coal" and weight 30 give "类型：coal/30t".
        mBinding.tvInfo.setText("类型：" + mDrOrderBean.getCargoType() + "/" + mDrOrderBean.getWeight() + "t");
        mBinding.tvTime.setText("装车时间：" + mDrOrderBean.getTruckLoadingTime());
        mBinding.tvPrice.setText("¥" + mDrOrderBean.getPrice());
        mBinding.tvState.setText(States.getDrOrderState(mDrOrderBean.getOrderState()));


        // 订单状态为 0~3 时开始定位，否则停止定位服务
        if (TextUtils.equals(mDrOrderBean.getOrderState(), "0") ||
                TextUtils.equals(mDrOrderBean.getOrderState(), "1") ||
                TextUtils.equals(mDrOrderBean.getOrderState(), "2") ||
                TextUtils.equals(mDrOrderBean.getOrderState(), "3")) {

            // Asks for the location permission group at runtime. When it is granted, the service
            // starts only if it is not already running, which avoids a second startService call.
            // When it is denied, a toast is shown and tracking stays off.
            AndPermission.with(this)
                    .runtime()
                    .permission(Permission.Group.LOCATION)
                    .onGranted(permissions -> {
                        // 定位权限已允许
                        boolean serviceRunning = ServiceUtils.isServiceRunning(DrLocationService.class);
                        if (!serviceRunning) {
                            startService(new Intent(this, DrLocationService.class));
                        }


                    })
                    .onDenied(permissions -> {
                        // 定位权限被拒
                        ToastUtils.showLong("权限被拒");
                    })
                    .start();

        } else {
            // Any state outside "0" to "3", including a null state, stops tracking.
            stopService(new Intent(this, DrLocationService.class));
        }


        // Maps state to button: "0" gives 接单, with the deposit dialog and then details. "1" gives
        // 导航 to the ship address. "2" or "3" give 导航 to the delivery address. Anything else gives
        // 进行中 and opens details directly. For example, state "2" sends the delivery address to
        // GPSNaviActivity.
        if (TextUtils.equals(mDrOrderBean.getOrderState(), "0")) {
            mBinding.btnTakeOrder.setText("接单");
            mBinding.btnTakeOrder.setOnClickListener(v -> {
                // Reads mDrOrderBean at click time. A refresh started after binding clears it, so
                // the null branch then runs instead of using the old order.
                if (mDrOrderBean != null) {
                    new PromptDialog(DrHomeActivity.this)
                            .setTvContent("温馨提示：\n师傅您好！请您按合同要求准时到达装货地装货，如爽约，则不退定金！")
                            .setTvContentTextSize(16)
                            .setBtnOk("确认")
                            .setBtnCloseVisibility(View.GONE)
                            .setBtnOkClickListener(v1 -> {
                        Bundle bundle = new Bundle();
                        bundle.putString("cargoNo", mDrOrderBean.getCargoNo());
                        bundle.putString("orderNo", mDrOrderBean.getOrderNo());
                        startActivity(DrOrderDetailsActivity.class, bundle);
                    })
                            .show();
                } else {
                    new PromptDialog(DrHomeActivity.this)
                            .setTvContent("您还没有运单哦，先去“货源”中联系发货厂家吧")
                            .setTvContentTextSize(15)
                            .setBtnOk("确认")
                            .setBtnCloseVisibility(View.GONE)
                            .setBtnOkClickListener(v1 -> startActivity(DrSourceActivity.class))
                            .show();
                }
            });
        } else if (TextUtils.equals(mDrOrderBean.getOrderState(), "1")) {
            mBinding.btnTakeOrder.setText("导航");
            mBinding.btnTakeOrder.setOnClickListener(v -> {
                // The same null guard: pressing during a refresh finds the field cleared.
                if (mDrOrderBean == null) {
                    ToastUtils.showShort("您还没有运单哦");
                    return;
                }
                // GPSNaviActivity gets the loading address under the "address" key.
                Intent intent = new Intent(DrHomeActivity.this, GPSNaviActivity.class);
                intent.putExtra("address", mDrOrderBean.getShipAddress());
                startActivity(intent);
            });
        } else if (TextUtils.equals(mDrOrderBean.getOrderState(), "2")
                || TextUtils.equals(mDrOrderBean.getOrderState(), "3")) {
            mBinding.btnTakeOrder.setText("导航");
            mBinding.btnTakeOrder.setOnClickListener(v -> {
                if (mDrOrderBean == null) {
                    ToastUtils.showShort("您还没有运单哦");
                    return;
                }
                // For states "2" and "3", the delivery address is sent under the same key.
                Intent intent = new Intent(DrHomeActivity.this, GPSNaviActivity.class);
                intent.putExtra("address", mDrOrderBean.getDeliveryAddress());
                startActivity(intent);
            });
        } else {
            // Also reached when the state is null, because TextUtils.equals returns false against
            // every listed value.
            mBinding.btnTakeOrder.setText("进行中");
            mBinding.btnTakeOrder.setOnClickListener(v -> {
                if (mDrOrderBean == null) {
                    ToastUtils.showShort("您还没有运单哦");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("orderNo", mDrOrderBean.getOrderNo());
                bundle.putString("cargoNo", mDrOrderBean.getCargoNo());
                startActivity(DrOrderDetailsActivity.class, bundle);
            });
        }
    }

    /**
     * 初始化 抽屉布局
     */
    private void initDrawerView() {
        // Inflated without a parent. The view is handed to DrawerBuilder below as the drawer's
        // custom content.
        View view = LayoutInflater.from(this).inflate(R.layout.drawerview_driver_mine, null);
        drawerBinding = DataBindingUtil.bind(view);

        // 司机头像
        if (!TextUtils.isEmpty(DrUserUtils.getAvatar())) {
            GlideUtils.setImage(this, drawerBinding.rivAvatar, DrUserUtils.getAvatar(), R.drawable.icon_motorman);
        }
        // 消息数量
        if (unreadCount > 0) {
            drawerBinding.tvMessage.setText(String.valueOf(unreadCount));
        } else {
            drawerBinding.tvMessage.setVisibility(View.GONE);
        }
        drawerBinding.tvName.setText(DrUserUtils.getName());

        // 换头像
        drawerBinding.rivAvatar.setOnClickListener(v -> new PhotoDialog(DrHomeActivity.this, PhotoDialog.REQUEST_CODE_DEFAULT)
                .setType(PhotoDialog.PHOTO_TYPE_AVATAR)
                .show());

        // 编辑个人信息
        drawerBinding.llEditDriverInfo.setOnClickListener(v -> {
            // The driver id is passed as a string here, unlike the int id that the points mall
            // takes.
            Bundle bundle = new Bundle();
            bundle.putString("userId", DrUserUtils.getId());
            startActivity((DrInfoActivity.class), bundle);
        });

        // 积分商城
        drawerBinding.llIntegral.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("account_type", 1);
            bundle.putInt("_id", Integer.parseInt(DrUserUtils.getId()));
            startActivity(IntegralMallActivity.class, bundle);
        });
        // 账户
        drawerBinding.llAccount.setOnClickListener(v -> startActivity(AccountActivity.class));
        // 常用线路
        drawerBinding.llLine.setOnClickListener(v -> startActivity(UsedLineActivity.class));
        // 里程
        drawerBinding.llMileage.setOnClickListener(v -> startActivity(DrMileageActivity.class));
        // 消息
        drawerBinding.llMessage.setOnClickListener(v -> startActivity(MessageActivity.class));
        // 评价
        drawerBinding.llEvaluate.setOnClickListener(v -> startActivity(DrEvaluatesActivity.class));

        // 客服电话
        drawerBinding.tvCsTel.setText("000-00000000");
        // Dials the same number that is shown in tvCsTel.
        drawerBinding.llServicePhone.setOnClickListener(v -> CommonDialogUtils.callPhone(this, "000-00000000"));
        // 设置
        drawerBinding.llSetting.setOnClickListener(v -> startActivity(DrSettingActivity.class));

        // Builds a fullscreen drawer around the custom view. On each slide step, the main content
        // llRoot is shifted by drawer width times slideOffset, so it moves with the drawer. For
        // example, a width of 600 px at offset 0.5 shifts it 300 px. The opened and closed
        // callbacks do nothing.
        drawer = new DrawerBuilder()
                .withActivity(this)
                .withCustomView(view)
                .withFullscreen(true)
                .withOnDrawerListener(new Drawer.OnDrawerListener() {
                    @Override
                    public void onDrawerOpened(View drawerView) {
                    }

                    @Override
                    public void onDrawerClosed(View drawerView) {
                    }

                    @Override
                    public void onDrawerSlide(View drawerView, float slideOffset) {
                        // 抽屉布局的宽度
                        int width = drawerView.getWidth();
                        // 使主界面跟着抽屉布局移动
                        mBinding.llRoot.setTranslationX(width * slideOffset);
                    }
                })
                .build();

        // 是否将抽屉布局显示到状态栏下面
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On KitKat and above, the drawer draws under the status bar, and spaceStatusBar pads
            // the content. Below KitKat, the system fits the insets and the spacer is hidden.
            drawer.getDrawerLayout().setFitsSystemWindows(false);
            mBinding.spaceStatusBar.setVisibility(View.VISIBLE);
        } else {
            drawer.getDrawerLayout().setFitsSystemWindows(true);
            mBinding.spaceStatusBar.setVisibility(View.GONE);
        }
    }

    /**
     * Shows three copies of a local drawable so the carousel is not empty before getBannerList
     * returns. It auto-plays every 4000 ms.
     */
    private void initBanner() {
        // banner轮播图设置
        List<Object> list = new ArrayList<>();
        list.add(R.drawable.banner);
        list.add(R.drawable.banner);
        list.add(R.drawable.banner);
        mBinding.banner
                .setImages(list)
                .setBannerAnimation(Transformer.Default)
                .setImageLoader(new GlideImageLoader())
                .isAutoPlay(true)
                .setDelayTime(4000)
                .setIndicatorGravity(6)
                .start();
    }

    /**
     * 获取首页轮播图列表
     */
    private void getBannerList() {
        // Sends type 2 and collects each item's URL into the carousel list.
        Map<String, Object> params = new HashMap<>();
        params.put("type", 2);// 首页轮播图
        new HttpUtil(this, false)
                .api(Api.getApiService().onHomeBannerList(params))
                .call(new HttpResult<HomeBean>() {
                    @Override
                    protected void onSuccess(HomeBean bean) {
                        List<Object> list = new ArrayList<>();
                        for (ListBean homeBean : bean.getList()) {
                            list.add(homeBean.getUrl());
                        }
                        // An empty server list keeps the current images rather than blanking the
                        // carousel. start() is needed after setImages to restart playback with the
                        // new list.
                        if (list.size() > 0) {
                            mBinding.banner.setImages(list);
                            mBinding.banner.start();
                        }
                    }

                    @Override
                    protected void onFail(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * Layout inflated by BaseActivity and bound to mBinding.
     */
    @Override
    protected int layoutId() {
        return R.layout.activity_driver_home;
    }

    /**
     * Every request code whose result is not OK shows the cancel toast and stops here. For an OK
     * result from the avatar dialog's request code, the first image path is uploaded. The uploaded
     * image's URL is then passed to updataDrAvatar.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            ToastUtils.showShort("操作取消");
            return;
        }
        if (requestCode == PhotoDialog.REQUEST_CODE_DEFAULT) {
            // 头像
            String avatar = Durban.parseResult(data).get(0);
            QiniuUploadUtils.upload(this, avatar, this::updataDrAvatar);
        }

    }

    /**
     * Fetches the unread count. On success it stores the count and shows the badge only when the
     * count is above zero, so a count of 0 hides it.
     */
    private void getMessageCount() {
        new HttpUtil(this, false)
                .api(Api.getApiService().unCount())
                .call(new HttpResult<Integer>() {
                    @Override
                    protected void onSuccess(Integer integer) {
                        // A failure leaves the previous count.
                        DrHomeActivity.this.unreadCount = integer;
                        drawerBinding.tvMessage.setText(String.valueOf(integer));
                        drawerBinding.tvMessage.setVisibility(integer > 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    protected void onFail(String msg) {
                    }
                });
    }

    /**
     * Posts the driver id and the new image URL as a JSON body with keys "id" and "headPortrait".
     * Only on success is the URL saved to DrUserUtils and reloaded into both the title-bar and
     * drawer avatars, so a failure leaves the old picture in both places.
     */
    private void updataDrAvatar(final String url) {
        Map<String, String> map = new HashMap<>();
        map.put("id", DrUserUtils.getId());
        map.put("headPortrait", url);
        // Gson turns the map into the JSON object that is sent with the JSON media type.
        RequestBody body = RequestBody.create(Constant.MEDIA_TYPE_JSON, new Gson().toJson(map));
        new HttpUtil(this, true)
                .api(Api.getApiService().updateDrAvatar(body))
                .call(new HttpResult<DrInfoBean>() {
                    @Override
                    protected void onSuccess(DrInfoBean bean) {
                        DrUserUtils.setAvatar(url);
                        GlideUtils.setImage(DrHomeActivity.this, mBinding.ivAvatar, DrUserUtils.getAvatar(), R.drawable.icon_motorman);
                        GlideUtils.setImage(DrHomeActivity.this, drawerBinding.rivAvatar, DrUserUtils.getAvatar(), R.drawable.icon_motorman);
                    }

                    @Override
                    protected void onFail(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * Sticky, so a notice posted before this activity registers is still delivered when it
     * registers. It runs on the main thread because it starts an activity.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Event(EventBusMessage message) {
        int messageEventType = message.getEventType();
        if (messageEventType == EventBusMessage.NOTICE_MESSAGE) {
            startActivity(MessageActivity.class);
            // Removing the sticky event stops MessageActivity from opening again on the next
            // registration.
            EventBus.getDefault().removeStickyEvent(message);
        }
    }

    /**
     * onStart runs every time the screen becomes visible. EventBus throws if a subscriber
     * registers twice, so the check is required.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Unregisters before super.onDestroy so no event reaches a destroyed activity.
     */
    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * 实现双击返回按钮退出功能
     */
    @Override
    public void onBackPressed() {
        // A second press within 1500 ms exits. For example, a press at t=10000 sets exittime. A
        // press at 11200 differs by 1200 and exits, while a press at 11600 differs by 1600, resets
        // the time and shows the hint again.
        if (System.currentTimeMillis() - exittime < 1500) {
            super.onBackPressed();
        } else {
            exittime = System.currentTimeMillis();
            ToastUtils.showShort("再按一次退出程序");
        }
    }

}
