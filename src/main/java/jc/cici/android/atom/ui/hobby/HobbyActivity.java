package jc.cici.android.atom.ui.hobby;

import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bellazo.bean.Const;
import cn.bellazo.bean.InterestprojectlistBean;

import jc.cici.android.R;
import jc.cici.android.atom.base.BaseActivity;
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
                CommomDialog dialog = new CommomDialog(this, R.style.dialog, new CommomDialog.OnCloseListener(){
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm){
                            openActivity(PerfectInformationActivity.class);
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
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                interestprojectlistBean = httpUtils.getyinterestprojectlist(Const.URL + "api/task/interestprojectlist/v500",userId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;

        }
    }

    @Override
    public boolean onKeyDown(int KeyCode, KeyEvent event) {
        return false;
    }
}
