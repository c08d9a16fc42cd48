/*
 * Lets the user pick one interest project from a grid and, after a confirmation dialog, fetches an
 * evaluation test paper for it before moving on to PerfectInformationActivity. onCreate binds the
 * views and starts InitAllTask, which loads the project list off the main thread into
 * interestprojectlistBean and then fills the grid with the project names. The submit handler reads
 * that same bean and maps the grid's checked position back to a project. It therefore works only
 * after the task has loaded a list; otherwise it shows the network error message.
 */
package jc.cici.android.atom.ui.hobby;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

import cn.bellazo.bean.Const;
import cn.bellazo.bean.InterestprojectlistBean;

import jc.cici.android.R;
import jc.cici.android.atom.base.BaseActivity;
import jc.cici.android.atom.bean.EvaluationTestPaperBean;
import jc.cici.android.atom.utils.JsonUtil;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;
import jc.cici.android.atom.utils.okHttp.OkHttpRequestCall;
import jc.cici.android.atom.utils.okHttp.OkHttpUtil;
import jc.cici.android.atom.view.CommomDialog;

/**
 * 爱好
 */

public class HobbyActivity extends BaseActivity {

    @BindView(R.id.hobby_grid)
    GridView Grid;
    @BindView(R.id.hobby_submit)
    Button Submit;

    private Unbinder unbinder;
    /**
     * Written by InitAllTask's background step and read on the main thread by both the grid setup
     * and the submit handler. It stays null when the load throws.
     */
    private InterestprojectlistBean interestprojectlistBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hobby;
    }

    @Override
    protected int getFragmentContentId() {
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        InitAllTask initAllTask = new InitAllTask();
        initAllTask.execute();
    }

    @OnClick(R.id.hobby_submit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.hobby_submit:
                // The paper request is sent only from the confirm branch of this dialog's close
                // callback.
                CommomDialog dialog = new CommomDialog(this, R.style.dialog, new CommomDialog.OnCloseListener(){
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm){
                            // Covers a failed load, and also a grid that never got its adapter or
                            // checked item, which happens when the load returned a code other than
                            // 100.
                            if (interestprojectlistBean == null || Grid.getCheckedItemPosition() == AbsListView.INVALID_POSITION) {
                                showToastDialog(HobbyActivity.this, getResources().getString(R.string.net_error));
                                return;
                            }
                            // 完善信息及其后的能力测评读项目、语言和测评试卷：取所选项目的中文测评试卷
                            final int projectId = interestprojectlistBean.getBody().getProjectList().get(Grid.getCheckedItemPosition()).getCT_ID();
                            List<OkHttpParam> list = new ArrayList<>();
                            // Both values are sent wrapped in hyphens, the same form
                            // PerfectInformationActivity uses for its answer JSON.
                            list.add(new OkHttpParam("projectid", "-" + projectId + "-"));
                            list.add(new OkHttpParam("language", "-501-"));
                            OkHttpUtil.okHttpPostJson2(HobbyActivity.this, Const.GET_EVALUATION_TEST_PAPER, "HobbyActivity", list, new OkHttpRequestCall() {
                                @Override
                                public void onRequestSuccess(String success) {
                                    EvaluationTestPaperBean paper = JsonUtil.toJavaBean(success, EvaluationTestPaperBean.class);
                                    // A code of 100 means success. The project, the paper ID and
                                    // the language are then passed on, and
                                    // PerfectInformationActivity forwards all three to
                                    // AbilityTestActivity after its questionnaire is submitted.
                                    // Any other code shows the server's message.
                                    if (paper.getCode() == 100) {
                                        Intent intent = new Intent(HobbyActivity.this, PerfectInformationActivity.class);
                                        intent.putExtra("ProjectId", projectId);
                                        intent.putExtra("TpaperId", paper.getBody().getTpaperId());
                                        intent.putExtra("Language", 501);
                                        startActivity(intent);
                                    } else {
                                        showToastDialog(HobbyActivity.this, paper.getMessage());
                                    }
                                }

                                @Override
                                public void onRequestFail(String response) {
                                    showToastDialog(HobbyActivity.this, getResources().getString(R.string.net_error));
                                }
                            });
                        } else {
                            Toast.makeText(HobbyActivity.this, "222", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                dialog.show();
                break;
        }
    }

    class InitAllTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // This response's code is compared as the string "100", whereas the paper response
            // code is compared as the int 100.
            if (interestprojectlistBean != null && "100".equals(interestprojectlistBean.getCode())) {
                List<String> names = new ArrayList<>();
                for (InterestprojectlistBean.BodyBean.ProjectListBean project : interestprojectlistBean.getBody().getProjectList()) {
                    names.add(project.getCT_Name());
                }
                // Single-choice mode with item 0 preselected means a selection exists as soon as a
                // non-empty list is shown.
                Grid.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
                Grid.setAdapter(new ArrayAdapter<>(HobbyActivity.this, android.R.layout.simple_list_item_single_choice, names));
                Grid.setItemChecked(0, true);
            }
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // Any exception is printed and swallowed, which leaves the bean null so that
                // onPostExecute skips the grid setup.
                interestprojectlistBean = httpUtils.getyinterestprojectlist(Const.URL + "api/task/interestprojectlist/v500",userId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;

        }
    }

    /**
     * Not calling super skips Activity's default key handling, and returning false reports every
     * key as unhandled.
     */
    @Override
    public boolean onKeyDown(int KeyCode, KeyEvent event) {
        return false;
    }
}
