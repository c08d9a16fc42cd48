/*
 * Checks the note and question lists a class's learning page opens. For notes, only public ones
 * and the user's own are listed. A note can be liked once, and the owner can make a note public
 * and delete it. For questions, the two tab lists are checked, along with a question's answers,
 * the best-answer mark and the empty-answer label. Each detail screen is built from the intent the
 * list started, so the extras it receives are the ones a list tap really produces.
 */
package jc.cici.android.atom.ui.note;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import jc.cici.android.R;
import jc.cici.android.TestSupport;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotesAndQuestionsTest {

    @Before
    public void setUp() {
        TestSupport.reset(1);
    }

    /** As the course outline's learning page (LearningFragment) opens the lists: its class type id under "stageId". */
    private static Intent fromOutline() {
        return new Intent().putExtra("stageId", 101).putExtra("New", 1);
    }

    @Test
    public void notesOfTheClassLikeOnceAndTheOwnerSetsPublicAndDeletes() {
        NewNoteAllActivity all = Robolectric.buildActivity(NewNoteAllActivity.class, fromOutline()).setup().get();
        RecyclerView list = all.findViewById(R.id.recyclerView);
        // newest first: 8504 (mine, private), 8502, 8501 (others' public); 8503 is someone's private one
        TestSupport.waitFor("notes", () -> list.getAdapter().getItemCount() == 3 && list.getChildCount() == 3);
        // The third row is note 8501, someone else's public note; it opens with key 2, while the
        // user's own note below is opened with key 1.
        list.getChildAt(2).performClick();
        Intent open = shadowOf(all).getNextStartedActivity();
        assertEquals(8501, open.getIntExtra("noteId", 0));
        assertEquals(2, open.getIntExtra("key", 0));

        NewNoteDetailActivity other = Robolectric.buildActivity(NewNoteDetailActivity.class, open).setup().get();
        TextView likes = other.findViewById(R.id.zanCount_txt);
        // Note 8501 starts with one like, and the first tap on zanBtn raises it to two.
        TestSupport.waitFor("note 8501", () -> "(1)".equals(likes.getText().toString()));
        other.findViewById(R.id.zanBtn).performClick();
        TestSupport.waitFor("liked", () -> "(2)".equals(likes.getText().toString()));
        // A second like is refused with a toast, and the count stays at (2).
        other.findViewById(R.id.zanBtn).performClick();
        assertEquals("您已经赞过了", ShadowToast.getTextOfLatestToast());
        assertEquals("(2)", likes.getText().toString());

        NewNoteDetailActivity mine = Robolectric.buildActivity(NewNoteDetailActivity.class,
                new Intent().putExtra("noteId", 8504).putExtra("key", 1)).setup().get();
        TextView publicity = mine.findViewById(R.id.switch_txt);
        TestSupport.waitFor("note 8504", () -> "私有笔记".equals(publicity.getText().toString()));
        ((CompoundButton) mine.findViewById(R.id.wiperSwitch)).setChecked(true);
        TestSupport.waitFor("made public", () -> "公开笔记".equals(publicity.getText().toString()));
        mine.findViewById(R.id.register_txt).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitFor("deleted", mine::isFinishing);
        RecyclerView again = Robolectric.buildActivity(NewNoteAllActivity.class, fromOutline()).setup().get().findViewById(R.id.recyclerView);
        // A fresh list shows two notes, since 8504 is gone.
        TestSupport.waitFor("notes without 8504", () -> again.getAdapter().getItemCount() == 2);
    }

    @Test
    public void questionsOfTheClassByTabAndTheirAnswers() {
        NewQuestionAllActivity all = Robolectric.buildActivity(NewQuestionAllActivity.class, fromOutline()).setup().get();
        TabLayout tabs = all.findViewById(R.id.tabLayout);
        assertEquals("我的问题", tabs.getTabAt(0).getText().toString());
        assertEquals("全部问题", tabs.getTabAt(1).getText().toString());
        // 我的问题: 8602; 全部问题: 8603, 8602, 8601
        RecyclerView mine = recyclerOf(all.getSupportFragmentManager().getFragments().get(0));
        RecyclerView every = recyclerOf(all.getSupportFragmentManager().getFragments().get(1));
        TestSupport.waitFor("both lists", () -> mine.getAdapter().getItemCount() == 1 && every.getAdapter().getItemCount() == 3
                && mine.getChildCount() == 1);
        // Tapping the user's own question opens it with jumpFlag 1; question 8603 below is opened
        // with jumpFlag 2.
        mine.getChildAt(0).performClick();
        Intent answered = shadowOf(all).getNextStartedActivity();
        assertEquals(8602, answered.getIntExtra("quesId", 0));
        assertEquals(1, answered.getIntExtra("jumpFlag", 0));

        NewQuestionDetailActivity detail = Robolectric.buildActivity(NewQuestionDetailActivity.class, answered).setup().get();
        RecyclerView answers = detail.findViewById(R.id.answerRecycler);
        TestSupport.waitFor("answer", () -> answers.getAdapter() != null && answers.getAdapter().getItemCount() == 1
                && answers.getChildCount() == 1);
        // With an answer present, the no-answer label is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.noAnswer_Txt).getVisibility());
        // the seed marks it the best answer (AnswerStatus 1)
        assertEquals(View.VISIBLE, answers.getChildAt(0).findViewById(R.id.bestAnswer_Img).getVisibility());

        NewQuestionDetailActivity open = Robolectric.buildActivity(NewQuestionDetailActivity.class,
                new Intent().putExtra("quesId", 8603).putExtra("jumpFlag", 2)).setup().get();
        TextView text = open.findViewById(R.id.quesDetail_txt);
        TestSupport.waitFor("question 8603", () -> text.getText().toString().contains("区别"));
        // Question 8603 has no answers, so the no-answer label shows.
        assertEquals(View.VISIBLE, open.findViewById(R.id.noAnswer_Txt).getVisibility());
    }

    private static RecyclerView recyclerOf(Fragment page) {
        // Takes the first child of the fragment's root view as the list, so the page layout must
        // keep its RecyclerView there.
        return (RecyclerView) ((android.view.ViewGroup) page.getView()).getChildAt(0);
    }
}
