/*
 * Opens the search screen from the Home search bar and drives it against the test backend. A
 * hot-word chip runs a search whose single result opens the project detail, and a typed search
 * joins the history that a fresh search screen shows newest first. An empty keyword sends nothing.
 * Searches are counted by matching the backend's request log against LIST, so a test compares
 * counts before and after an action rather than absolute numbers.
 */
package com.renralia.zsgy;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renralia.zsgy.activities.ProjectDetailActivity;
import com.renralia.zsgy.activities.SearchActivity;
import com.renralia.zsgy.testing.Screens;
import com.renralia.zsgy.testing.Session;
import com.renralia.zsgy.testing.Wait;
import com.renralia.zsgy.testrunner.AppTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J7: keyword search from the home search bar: hot words, history, results, a result's detail. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class KeywordSearchTest {

    /**
     * The exact log entry one search leaves; count() tallies matches of it.
     */
    private static final String LIST = "POST project-service/h5/bjnewsRenting/queryProjectDetails";

    @Before
    public void setUp() {
        Session.reset();
    }

    /** The search screen as the home tab's search bar opens it (the app has no location fix here). */
    private static Activity openSearch() {
        Activity main = FindHouseTest.startMain();
        main.findViewById(R.id.search_view).findViewById(R.id.et_input).performClick();
        // Clicking the bar's input must start SearchActivity with SEARCHTYPE 1; the extra defaults
        // to 0, so a missing one fails.
        Intent i = Screens.nextStarted(2);
        assertEquals(SearchActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(1, i.getIntExtra("SEARCHTYPE", 0));
        // The captured intent is launched as is, so the screen gets exactly the extras the app
        // sent.
        return Screens.start(i);
    }

    private static List<String> chips(Activity a, int flowId) {
        return Screens.texts((View) a.findViewById(flowId));
    }

    private static int count() {
        int n = 0;
        // Every logged search counts, repeats included, so two identical searches count as two.
        for (String r : AppTestRunner.backend().requestLog()) if (r.equals(LIST)) n++;
        return n;
    }

    @Test
    public void hotWordSearchesKeepsHistoryAndOpensAResult() {
        Activity a = openSearch();
        // With no earlier search the history block stays hidden.
        assertEquals(java.util.Arrays.asList("南山", "一室一厅", "地铁", "朝阳"), chips(a, R.id.flow_layout_hot));
        assertEquals(View.GONE, a.findViewById(R.id.ll_flow_history).getVisibility());

        ((ViewGroup) a.findViewById(R.id.flow_layout_hot)).getChildAt(0).findViewById(R.id.tv_content).performClick();
        RecyclerView rv = a.findViewById(R.id.rcv_serach_result);
        // Both data and a laid-out row are awaited, since the first row's text is read and the row
        // clicked next.
        Wait.until(() -> rv.getAdapter().getItemCount() > 0 && rv.getChildCount() > 0);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_search_result).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ll_search_select).getVisibility());
        // The first hot word matches exactly one project.
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("南山驿站公寓", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        rv.getChildAt(0).performClick();
        Intent detail = Screens.nextStarted(1);
        assertEquals(ProjectDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the project id, not the shown name.
        assertEquals("p-sz-1", detail.getStringExtra("projectId"));

        // the history is kept: the next search screen shows it, newest first
        EditText input = a.findViewById(R.id.real_search_view).findViewById(R.id.et_input);
        input.setText("福田");
        // Sending the search action from the keyboard runs a second search on the same screen, and
        // the wait polls the first row until its text changes.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Wait.until(() -> ((TextView) rv.getChildAt(0).findViewById(R.id.tv_content)).getText().toString().equals("福田社区公寓"));
        a.findViewById(R.id.real_search_view).findViewById(R.id.tv_cancel).performClick();
        assertTrue(a.isFinishing());
        Screens.leave(a);
        // A new SearchActivity is started directly after the old one finished, so the history it
        // shows cannot come from the old instance's fields.
        Activity again = Screens.start(new Intent(Screens.app(), SearchActivity.class).putExtra("SEARCHTYPE", 1));
        assertEquals(View.VISIBLE, again.findViewById(R.id.ll_flow_history).getVisibility());
        // The typed word comes before the hot word searched earlier.
        assertEquals(java.util.Arrays.asList("福田", "南山"), chips(again, R.id.flow_layout));
    }

    @Test
    public void emptySearchIsRefusedAndNoResultIsShown() {
        Activity a = openSearch();
        EditText input = a.findViewById(R.id.real_search_view).findViewById(R.id.et_input);
        // Taken before the empty search so the next check proves no request was sent.
        int before = count();
        input.setText("");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(before, count());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_search_select).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ll_search_result).getVisibility());
        // Still no history after the refused search, so an empty keyword is not stored.
        assertEquals(View.GONE, a.findViewById(R.id.ll_flow_history).getVisibility());

        input.setText("没有这个公寓");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Wait.until(() -> a.findViewById(R.id.tv_no_result).getVisibility() == View.VISIBLE);
        // A search with no match still makes exactly one request and shows the no-result view.
        assertEquals(before + 1, count());
    }
}
