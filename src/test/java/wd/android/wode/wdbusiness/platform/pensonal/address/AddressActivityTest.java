/*
 * Tests the delivery address list and its form against the server's address records. pick chooses
 * a region in the three lists of the region dialog, and row taps a view in one row of the address
 * list. address finds a record by name in server.data, and save submits the form and hands a
 * result code back to the list. activityType "1" opens the list in the mode where tapping a row's
 * check area closes it.
 */
package wd.android.wode.wdbusiness.platform.pensonal.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.ShopTestBase;

/** Managing delivery addresses: AddressActivity → AddAddressActivity (region from CitySelectDialog). */
public class AddressActivityTest extends ShopTestBase {

    private static void waitForText(Activity a, String text) throws Exception {
        waitFor(() -> texts(a).contains(text));
    }

    /** Taps the row of that name in one of the region dialog's lists, once the region endpoint has filled it. */
    private static void pick(Dialog dialog, int list, String name) throws Exception {
        RecyclerView rv = dialog.findViewById(list);
        // The lists are filled from the region endpoint, so the search waits until the adapter has
        // rows.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        rv.measure(0, 0);
        // A RecyclerView creates no child views until it has been measured and laid out, so
        // without these calls the loop below would find nothing.
        rv.layout(0, 0, 1000, 2000);
        rv.requestLayout(); // laid out again as the screen has it at its next frame
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (((TextView) rv.getChildAt(i).findViewById(R.id.select_name_iv)).getText().toString().equals(name)) {
                tap(rv.getChildAt(i));
                return;
            }
        }
        // A name not among the laid-out rows fails the test.
        throw new AssertionError(name + " is not offered");
    }

    private static void row(AddressActivity list, int position, int id) {
        RecyclerView rv = list.findViewById(R.id.ry_address);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        rv.requestLayout(); // laid out again as the screen has it at its next frame
        // findViewHolderForAdapterPosition finds only rows that are laid out, which the layout
        // above ensures; idleFor(0) then runs what the tap posted.
        tap(rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id));
        idleFor(0);
    }

    private static JSONObject address(String name) {
        // Returns the first record with that name, or null when there is none, which is how the
        // deletion is checked.
        for (Object o : server.data.addresses) if (name.equals(((JSONObject) o).getString("name"))) return (JSONObject) o;
        return null;
    }

    private static AddAddressActivity save(AddressActivity list, AddAddressActivity form, int result) throws Exception {
        click(form, R.id.tv_save);
        waitFor(form::isFinishing);
        // The form's own intent is used as the request, and the result code passed is 3 after
        // adding and 4 after editing.
        shadowOf(list).receiveResult(form.getIntent(), result, null);
        return form;
    }

    @Test
    public void addEditSetDefaultAndDeleteAnAddress() throws Exception {
        logIn("13800000001", "123456");
        AddressActivity list = launch(AddressActivity.class, new Intent().putExtra("activityType", "1"));
        waitForText(list, "建国路88号");

        click(list, R.id.add);
        AddAddressActivity add = next(list, AddAddressActivity.class);
        type(add, R.id.tv_name, "张三");
        type(add, R.id.tv_phone, "13900000003");
        type(add, R.id.tv_address_detail, "科技园1号");
        click(add, R.id.ll_address);
        Dialog regions = ShadowDialog.getLatestDialog();
        pick(regions, R.id.province_rv, "广东省");
        pick(regions, R.id.city_rv, "深圳市");
        pick(regions, R.id.area_rv, "南山区");
        waitForText(add, "广东省深圳市南山区");
        save(list, add, 3);
        waitForText(list, "广东省深圳市 南山区 科技园1号");
        // The new address is not the default, since check_promise was left unticked.
        assertEquals(0, address("张三").getIntValue("is_default"));

        // Row 0 is the existing 王小明 address and row 1 the one just added.
        row(list, 1, R.id.tv_edit);
        AddAddressActivity edit = next(list, AddAddressActivity.class);
        type(edit, R.id.tv_name, "张三丰");
        ((CheckBox) edit.findViewById(R.id.check_promise)).setChecked(true);
        save(list, edit, 4);
        waitForText(list, "张三丰");
        assertEquals(1, address("张三丰").getIntValue("is_default"));
        // Only one address stays default: ticking the edited one takes it from 王小明.
        assertEquals(0, address("王小明").getIntValue("is_default"));

        row(list, 0, R.id.rl_check);
        waitFor(list::isFinishing);
        // Tapping a row's check area makes that address the default and closes the list with
        // result code 7.
        assertEquals(7, shadowOf(list).getResultCode());
        assertEquals(1, address("王小明").getIntValue("is_default"));

        // The list finished above, so a new one is launched to reach the edit form again.
        list = launch(AddressActivity.class, new Intent().putExtra("activityType", "1"));
        waitForText(list, "张三丰");
        row(list, 1, R.id.tv_edit);
        AddAddressActivity del = next(list, AddAddressActivity.class);
        click(del, R.id.toolbar_titles);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel));
        waitFor(del::isFinishing);
        // The record is gone from the server after the dialog's btn_cancel tap.
        assertEquals(null, address("张三丰"));
    }

    @Test
    public void anEmptyFieldIsRefusedOnTheScreenAndABadMobileByTheServer() throws Exception {
        logIn("13800000001", "123456");
        int before = server.data.addresses.size();
        AddAddressActivity add = launch(AddAddressActivity.class, new Intent());
        type(add, R.id.tv_phone, "13900000003");
        click(add, R.id.tv_save);
        // The empty name is refused on the form itself, so the toast is there at once.
        assertEquals("请填写收货人姓名", ShadowToast.getTextOfLatestToast());

        AddressActivity list = launch(AddressActivity.class, new Intent().putExtra("activityType", "1"));
        waitForText(list, "建国路88号");
        row(list, 0, R.id.tv_edit);
        AddAddressActivity edit = next(list, AddAddressActivity.class);
        type(edit, R.id.tv_phone, "12345");
        click(edit, R.id.tv_save);
        waitFor(() -> "手机号码格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(edit.isFinishing());
        // The server refused the bad mobile: no address was added, and 王小明's number is unchanged.
        assertEquals(before, server.data.addresses.size());
        assertEquals("13800000001", address("王小明").getString("mobile"));
    }
}
