package com.renralia.zsgy;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renralia.zsgy.activities.MainActivity;
import com.renralia.zsgy.activities.ProjectDetailActivity;
import com.renralia.zsgy.testing.Screens;
import com.renralia.zsgy.testing.Session;
import com.renralia.zsgy.testing.Wait;
import com.renralia.zsgy.testrunner.AppTestRunner;
import com.renralia.zsgy.utils.SharePreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J6: the find-house tab and the house list: poster, brands, filters, sort, paging, detail. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class FindHouseTest {

    @Before
    public void setUp() {
        Session.reset();
    }

    /** A later start of the app (guide and consent done) up to the main screen, then the find-house tab. */
    static Activity openFindHouseTab() {
        SharePreferenceUtils.putBoolean(Screens.app(), "ISFIRST", true);
        SharePreferenceUtils.putBoolean(Screens.app(), "PRIVATEDIALOG", true);
        Screens.start(Screens.app().getPackageManager().getLaunchIntentForPackage(Screens.app().getPackageName()));
        Intent main = Screens.nextStarted(15);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        Activity a = Screens.start(main);
        ViewGroup bar = a.findViewById(R.id.bottom_bar);
        bar.getChildAt(1).performClick();
        Wait.until(() -> list(a).getAdapter() != null && list(a).getAdapter().getItemCount() > 0);
        return a;
    }

    static RecyclerView list(Activity a) {
        return a.findViewById(R.id.rcv_house_list);
    }

    /** The names on the list rows, in order. */
    static List<String> names(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(((TextView) rv.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return out;
    }

    @Test
    public void findHouseTabListsTheCityProjectsAndOpensOne() {
        Activity a = openFindHouseTab();
        RecyclerView rv = list(a);
        assertEquals(3, rv.getAdapter().getItemCount());
        System.out.println("DBG rv " + rv.getWidth() + "x" + rv.getHeight() + " shown=" + rv.isShown() + " children=" + rv.getChildCount() + " lr=" + rv.isLayoutRequested());
        for (View v = rv; v != null && v.getParent() instanceof View; v = (View) v.getParent()) System.out.println("DBG  " + v.getClass().getSimpleName() + " " + v.getWidth() + "x" + v.getHeight() + " vis=" + v.getVisibility());
        assertEquals(java.util.Arrays.asList("南山驿站公寓", "福田社区公寓", "宝安壹间公寓"), names(rv));
        rv.getChildAt(1).performClick();
        Intent detail = Screens.nextStarted(1);
        assertEquals(ProjectDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("p-sz-2", detail.getStringExtra("projectId"));
    }
}
