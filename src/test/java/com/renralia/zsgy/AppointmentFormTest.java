/*
 * Exercises the viewing-appointment form purely in the UI. The submit button's enabled state
 * follows name, phone and appointment time, while the three wheel pickers fill fields that do not
 * affect it. The form is reached either through the find-house tab, using FindHouseTest's helpers
 * for the tab, the popup and text lookup, or by starting it directly.
 */
package com.renralia.zsgy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.renralia.zsgy.activities.AppointmentLookHouseActivity;
import com.renralia.zsgy.testing.Screens;
import com.renralia.zsgy.testing.Session;
import com.renralia.zsgy.testrunner.AppTestRunner;
import com.renralia.zsgy.widget.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J9: the viewing appointment form (local only: it has no submit endpoint). */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class AppointmentFormTest {

    @Before
    public void setUp() {
        Session.reset();
    }

    private static String text(Activity a, int id) {
        // Returns a TextView's current text as a String. The tests use it both in checks and as an
        // assertion message.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Picks the time the picker offers first (now, or the next hour) with its sure button. */
    private static void pickTime(Activity a) {
        a.findViewById(R.id.tv_appintment_time).performClick();
        // The time picker is a DialogFragment committed by the click. Idling lets it attach so it
        // can be found under the tag "all".
        shadowOf(android.os.Looper.getMainLooper()).idle();
        DialogFragment picker = (DialogFragment) ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag("all");
        Dialog d = picker.getDialog();
        assertTrue(d.isShowing());
        // The confirm button is located by its visible text, the sure string, inside the dialog's
        // decor view. The idle afterwards lets the chosen time reach the field.
        FindHouseTest.viewWithText(d.getWindow().getDecorView(), a.getString(R.string.sure)).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Opens a wheel pop from a field, turns the wheel to an index and confirms. */
    private static void pickFromWheel(Activity a, int field, int index) {
        a.findViewById(field).performClick();
        PopupWindow pop = FindHouseTest.popup();
        assertTrue(pop.isShowing());
        ((WheelView) pop.getContentView().findViewById(R.id.wv)).setSeletion(index);
        pop.getContentView().findViewById(R.id.tv_sure).performClick();
        assertFalse(pop.isShowing());
    }

    @Test
    public void formFromFindHouseNeedsNamePhoneAndTime() {
        Activity main = FindHouseTest.openFindHouseTab();
        FindHouseTest.findHouse(main).findViewById(R.id.ll_appointment_look).performClick();
        Intent i = Screens.nextStarted(1);
        assertEquals(AppointmentLookHouseActivity.class.getName(), i.getComponent().getClassName());
        Activity a = Screens.start(i);
        View sure = a.findViewById(R.id.tv_sure);
        // The message is reported only when the assertion fails, that is, if an empty form already
        // enables the button.
        assertFalse("an empty form cannot be sent", sure.isEnabled());

        ((EditText) a.findViewById(R.id.et_name)).setText("张三");
        ((EditText) a.findViewById(R.id.et_phone)).setText("13800000901");
        // Name and phone alone keep the button disabled. It turns on only once pickTime fills the
        // time.
        assertFalse(sure.isEnabled());
        pickTime(a);
        // The time must have a four-digit year and two-digit month, day, hour and minute. The
        // failure message is the field's text itself, so a wrong format shows what was written.
        assertTrue(text(a, R.id.tv_appintment_time), text(a, R.id.tv_appintment_time).matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
        assertTrue(sure.isEnabled());

        // Wheel indexes are zero-based, so 1, 2 and 0 pick the second, third and first options.
        pickFromWheel(a, R.id.tv_select_time, 1);
        assertEquals("一周内入住", text(a, R.id.tv_select_time));
        pickFromWheel(a, R.id.tv_house_type, 2);
        assertEquals("C户型", text(a, R.id.tv_house_type));
        pickFromWheel(a, R.id.tv_rental_budget, 0);
        assertEquals("2000以内", text(a, R.id.tv_rental_budget));
        // The optional choices leave the button enabled.
        assertTrue(sure.isEnabled());
    }

    @Test
    public void blankNameOrPhoneDisablesSubmitAgain() {
        // Starting the form directly, without the find-house tab, shows that the enabling rules
        // belong to the form itself.
        Activity a = Screens.start(AppointmentLookHouseActivity.class);
        View sure = a.findViewById(R.id.tv_sure);
        ((EditText) a.findViewById(R.id.et_name)).setText("张三");
        ((EditText) a.findViewById(R.id.et_phone)).setText("13800000902");
        pickTime(a);
        assertTrue(sure.isEnabled());
        ((EditText) a.findViewById(R.id.et_name)).setText("   ");
        assertFalse("a name of spaces counts as empty", sure.isEnabled());
        ((EditText) a.findViewById(R.id.et_name)).setText("李四");
        assertTrue(sure.isEnabled());
        ((EditText) a.findViewById(R.id.et_phone)).setText("");
        // Clearing the phone disables the button again, so the state is recomputed whenever either
        // field changes, not only once.
        assertFalse(sure.isEnabled());
    }
}
