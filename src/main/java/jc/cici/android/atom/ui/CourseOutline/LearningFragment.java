/*
 * Shows a course's recent study time as a line chart plus summary counts, reading everything from
 * static fields of CourseOutlineActivity rather than from arguments. onCreateView binds the views,
 * then posts UPDATE_UI when CourseOutlineActivity.lernfelder is 10 and posts UPDATE_UI2 when every
 * point has a zero y value. The handler runs these messages after the view has been returned, so
 * the bound views exist by then. UPDATE_UI builds the chart and fills the text views, and
 * UPDATE_UI2 swaps the chart for the re_divImg placeholder. The two rows open the full note and
 * question lists for the shared classTypeId.
 */
package jc.cici.android.atom.ui.CourseOutline;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lling.photopicker.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.ui.note.NewNoteAllActivity;
import jc.cici.android.atom.ui.note.NewQuestionAllActivity;

import lecho.lib.hellocharts.gesture.ContainerScrollType;
import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

/**
 * 学习时长
 */
public class LearningFragment extends Fragment {

    @BindView(R.id.line_chart)
    LineChartView lineChart;
    @BindView(R.id.learn_time)
    TextView learnTime;
    @BindView(R.id.study_time)
    TextView studyTime;
    @BindView(R.id.note_text)
    TextView noteText;
    @BindView(R.id.continuity_days)
    TextView continuity_days;
    @BindView(R.id.linear2)
    LinearLayout linear2;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.re_divImg)
    RelativeLayout re_divImg;
    /**
     * Set in onCreateView and released in onDestroyView; after that the bound view fields are
     * null, so a handler message handled later would find no views.
     */
    Unbinder unbinder;

    private LineChartData data;

    /**
     * Holds at most the one line built by UPDATE_UI; it is cleared before each rebuild so repeated
     * updates do not stack lines.
     */
    private List<Line> lines = new ArrayList<>();
    /**
     * Number of zero-valued points found in onCreateView.
     */
    private int count=0;

    private Line line;

    private ValueShape pointsShape = ValueShape.CIRCLE;


    public static final int UPDATE_UI = 0;
    public static final int UPDATE_UI2 = 1;

    /**
     * Bound to the looper of the thread that constructs the fragment; the view updates below rely
     * on that being the main thread.
     */
    public Handler handler = new Handler() {

        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case UPDATE_UI:

                    // Points come straight from the shared list; the later setCubic(true)
                    // overrides the false passed here, so the line is drawn smoothed.
                    line = new Line(CourseOutlineActivity.mPointValues).setColor(getResources().getColor(R.color.axisY)).setCubic
                            (false);
                    line.setShape(pointsShape);
                    line.setCubic(true);
                    line.setFilled(true);
                    line.setHasLabels(true);
                    line.setHasLines(true);
                    line.setHasPoints(true);

                    line.setPointRadius(3);

                    lines.clear();
                    lines.add(line);
                    data = new LineChartData();
                    data.setLines(lines);


                    Axis axisX = new Axis();
                    axisX.setHasTiltedLabels(true);
                    axisX.setTextColor(Color.BLACK);
                    axisX.setName("最近7天的学习时长/单位:分钟");
                    axisX.setTextSize(7);
                    axisX.setMaxLabelChars(7);
                    axisX.setValues(CourseOutlineActivity.mAxisValues);
                    data.setAxisXBottom(axisX);

                    Axis axisY = new Axis();
                    axisY.setMaxLabelChars(7);
                    axisY.setTextSize(7);
                    data.setAxisYLeft(axisY);

                    // The top of the viewport is the largest y value plus 10 so the peak point and
                    // its label are not clipped; e.g. daily minutes 0, 30, 45 give maxY 45 and top
                    // 55, and with no points maxY stays 0 and top is 10.
                    Viewport v = lineChart.getMaximumViewport();
                    float maxY = 0;
                    for (int i = 0; i < CourseOutlineActivity.mPointValues.size(); i++) {
                         if(CourseOutlineActivity.mPointValues.get(i).getY()>maxY){
                              maxY=CourseOutlineActivity.mPointValues.get(i).getY();
                         }

                    }
                    v.top = 10 + maxY;
                    lineChart.setCurrentViewport(v);
                    LogUtils.e( v.top +"");
                    // Touch handling is turned off, so the zoom and container-scroll settings that
                    // follow only matter if interaction is enabled again.
                    lineChart.setInteractive(false);

                    lineChart.setZoomType(ZoomType.HORIZONTAL_AND_VERTICAL);
                    lineChart.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);

                    lineChart.setLineChartData(data);
                    lineChart.setVisibility(View.VISIBLE);


                    // These texts read CourseOutlineActivity.bean, so it must already hold a
                    // loaded body when UPDATE_UI runs.
                    continuity_days.setText(CourseOutlineActivity.bean.getBody().getContinuityDays() + "天");
                    learnTime.setText(CourseOutlineActivity.bean.getBody().getLearnTime());
                    studyTime.setText(CourseOutlineActivity.bean.getBody().getStudy_Time());
                    noteText.setText("共" + CourseOutlineActivity.bean.getBody().getNoteCount() + "个笔记");
                    rightText.setText("共" + CourseOutlineActivity.bean.getBody().getQuesCount() + "个问题");


                    break;
                // When both messages are sent, this one is queued second, so it runs after
                // UPDATE_UI and leaves the chart hidden even though its data was set.
                case UPDATE_UI2:
                    lineChart.setVisibility(View.GONE);
                    re_divImg.setVisibility(View.VISIBLE);

                    break;
                default:
                    break;



            }
        };
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.learning_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Only the value 10 of the shared flag triggers drawing; any other value leaves the chart
        // without data.
        if (CourseOutlineActivity.lernfelder == 10) {
            Message msg = new Message();
            msg.what = UPDATE_UI;
            handler.sendMessage(msg);
        }

        // Reset so each new view counts afresh on the same fragment instance.
        count = 0;
        for (int i = 0; i < CourseOutlineActivity.mPointValues.size(); i++) {
            if (CourseOutlineActivity.mPointValues.get(i).getY() == 0) {
                count++;
            }
            // This check sits inside the loop but can only pass on the last pass, when every point
            // was zero; e.g. seven zero points make count 7 on the seventh pass, so the message is
            // sent at most once, and an empty list never sends it.
            if (count == CourseOutlineActivity.mPointValues.size()) {
                Message msg = new Message();
                msg.what = UPDATE_UI2;
                handler.sendMessage(msg);
            }
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * Both rows pass the shared classTypeId as stageId and New as 1; only the screen they open
     * differs.
     */
    @OnClick({R.id.linear2, R.id.linear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear2:

                Intent intent = new Intent(getActivity(), NewNoteAllActivity.class);
                intent.putExtra("stageId", CourseOutlineActivity.classTypeId);
                intent.putExtra("New", 1);
                startActivity(intent);

                break;
            case R.id.linear:
                Intent intent2 = new Intent(getActivity(), NewQuestionAllActivity.class);
                intent2.putExtra("stageId", CourseOutlineActivity.classTypeId);
                intent2.putExtra("New", 1);
                startActivity(intent2);
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the chart line list when the fragment itself is destroyed, not just its view.
        lines.clear();
    }

}
