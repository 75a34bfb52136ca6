package com.tx.echain.consignee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.tx.echain.R;
import com.tx.echain.databinding.FragmentMfStayGoodsBinding;
import com.tx.echain.view.consignee.ConsigneeActivity;
import com.tx.echain.view.consignee.order.CgStayGoodsFragment;
import com.tx.echain.widget.dialog.PromptDialog;
import com.tx.echain.widget.dialog.ReminderDialog;

import org.junit.Test;

public class CgOrdersTest extends CgTestCase {

    @Test
    public void pendingOrdersShowTheirDriverAndAreRemindedOrReceived() {
        account("Cg", CG);
        Client mf = shipper(), dr = driver();
        String moving = order(mf, "CG001"), arrived = order(mf, "CG002");
        load(dr, moving);
        load(dr, arrived);
        unload(dr, arrived);
        FragmentMfStayGoodsBinding b = pending(signIn());

        View first = row(b.rv, 0);
        assertEquals("运单编号:CG002", text(first, R.id.tv_order_no));
        assertEquals("运单状态:待结算", text(first, R.id.tv_oder_state));
        View second = row(b.rv, 1);
        assertEquals("司机:赵师傅", text(second, R.id.tv_driver));
        assertEquals("粤A12345", text(second, R.id.tv_car_plate));
        assertEquals("运单状态:运输中", text(second, R.id.tv_oder_state));

        tap(second.findViewById(R.id.btn_right_one));
        assertEquals("已提醒司机尽快送达", text(dialog(ReminderDialog.class).getWindow().getDecorView(), R.id.tv_reminder));
        assertEquals("催单提醒", dr.get("elwl/elwlnoticeinfo/newList").getAsJsonObject().getAsJsonArray("list")
                .get(0).getAsJsonObject().get("title").getAsString());

        tap(row(b.rv, 0).findViewById(R.id.btn_right_one));
        PromptDialog confirm = dialog(PromptDialog.class);
        assertEquals("是否确认收货", text(confirm.getWindow().getDecorView(), R.id.tv_dialog_content));
        click(confirm.findViewById(R.id.btn_ok));
        waitUntil(() -> b.rv.getAdapter().getItemCount() == 1);
        assertEquals("1", server.order(arrived).received);
        assertEquals("运单编号:CG001", text(row(b.rv, 0), R.id.tv_order_no));
    }

    private FragmentMfStayGoodsBinding pending(ConsigneeActivity home) {
        home.mBinding.tabLayout.getTabAt(1).select();
        idle();
        return binding(fragment(home, CgStayGoodsFragment.class));
    }
}
