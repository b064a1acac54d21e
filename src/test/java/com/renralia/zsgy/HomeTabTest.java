/*
 * Starts the app, takes the Home page from the main activity's fragments and checks it against the
 * test backend's data for the default city, including the banner request. It then taps the
 * nearby-apartments header and the first community article and checks the intents they start.
 */
package com.renralia.zsgy;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.renralia.zsgy.activities.HouseListActivity;
import com.renralia.zsgy.fragments.HomeFragment;
import com.renralia.zsgy.testing.Screens;
import com.renralia.zsgy.testing.Session;
import com.renralia.zsgy.testing.Wait;
import com.renralia.zsgy.testrunner.AppTestRunner;
import com.renralia.zsgy.webview.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J4: the Home tab filled from the backend for the current city, and where its entries lead. */
@RunWith(AppTestRunner.class)
public class HomeTabTest {

    @Before
    public void setUp() {
        Session.reset();
    }

    private static View homePage(Activity main) {
        // The cast assumes the started activity is a FragmentActivity, and a missing Home page
        // fails the test here rather than returning null.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) return f.getView();
        }
        throw new AssertionError("no Home page");
    }

    private static int count(View page, int listId) {
        RecyclerView.Adapter<?> a = ((RecyclerView) page.findViewById(listId)).getAdapter();
        // A list with no adapter yet counts as 0, so the Wait can poll before data arrives without
        // a NullPointerException.
        return a == null ? 0 : a.getItemCount();
    }

    @Test
    public void homeShowsTheCitysApartmentsAndLeadsToListsAndArticles() {
        Activity main = MainShellTest.startApp();
        View home = homePage(main);
        // Shenzhen (the default city) has three projects with five room types.
        Wait.until(() -> count(home, R.id.rcv_nearby_apartments) == 3);
        // Only the nearby list is waited for, so the hot and circle lists must already be filled
        // when it reaches 3.
        assertEquals(5, count(home, R.id.rcv_hot));
        assertEquals(3, count(home, R.id.rcv_simple_circle));
        List<String> texts = Screens.texts(home);
        assertTrue(texts.toString(), texts.contains("深圳"));
        assertTrue(texts.toString(), texts.contains("南山驿站公寓"));
        assertTrue(texts.toString(), texts.contains("好物推荐：收纳神器"));
        assertTrue(AppTestRunner.backend().requestLog().contains("POST customer-service/h5/contentManagement/getBannerContentToApp"));

        // "Nearby apartments" → the apartment list (flag 2).
        home.findViewById(R.id.tv_nearby_apartments).performClick();
        Intent list = Screens.nextStarted(1);
        assertEquals(HouseListActivity.class.getName(), list.getComponent().getClassName());
        // The extra defaults to 0, so a missing flag fails the check against 2.
        assertEquals(2, list.getIntExtra("flag", 0));

        // A community article → its notice page in the H5 container.
        RecyclerView circle = home.findViewById(R.id.rcv_simple_circle);
        circle.getChildAt(0).performClick();
        Intent web = Screens.nextStarted(1);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // Only the suffix is checked, so the H5 base address in front of it is not fixed by this
        // test.
        assertTrue(web.getStringExtra("url"), web.getStringExtra("url").endsWith("h5/#/message/noticesDetail?type=2&mover=1&id=c-7"));
    }
}
