/*
 * Shows the user's orders as five swipeable pages, one per status title, with a row of text tabs
 * above them. onCreate binds views, fills the tabs from TITLES and gives the ViewPager an adapter
 * that makes a MyOrderFragment per title. Page changes, whether from a swipe or from a tab click
 * routed through onClick, recolour the tabs via selectTab.
 */
package jc.cici.android.atom.ui.order;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jc.cici.android.R;
import jc.cici.android.atom.base.BaseActivity;
import jc.cici.android.atom.ui.NewOrder.fragment.MyOrderFragment;

/**
 * 我的订单：全部、已完成、未支付、欠费、已取消
 */
public class OrderHomeActivity extends BaseActivity {
    /**
     * The order of these titles fixes the tab index, the page index and the label passed to each
     * fragment; the hard-coded indexes 0 to 4 in onClick depend on it.
     */
    private static final String[] TITLES = {"全部", "已完成", "未支付", "欠费", "已取消"};

    Toolbar title_layout;
    RelativeLayout back_layout;
    TextView title_txt;
    RelativeLayout share_layout;
    TextView register_txt;
    Button moreBtn;
    Button search_Btn;
    RelativeLayout allOrder_layout;
    TextView allOrder_txt;
    LinearLayout paid_layout;
    TextView paid_txt;
    LinearLayout unpaid_layout;
    TextView unpaid_txt;
    LinearLayout debt_layout;
    TextView debt_txt;
    LinearLayout cancer_layout;
    TextView cancer_txt;
    ViewPager vp;

    private TextView[] tabs;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_home;
    }

    @Override
    protected int getFragmentContentId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestNoTitle();
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        back_layout.setVisibility(View.VISIBLE);
        title_txt.setText("我的订单");
        // Tabs are matched to TITLES by index: the loop below reads TITLES[i] for each tab, so
        // more tabs than titles would throw, and more titles than tabs would leave pages with no
        // tab.
        tabs = new TextView[]{allOrder_txt, paid_txt, unpaid_txt, debt_txt, cancer_txt};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setText(TITLES[i]);
        }
        vp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // A new fragment is built each time the adapter asks for a page, and it gets the
                // title at that position.
                return new MyOrderFragment(OrderHomeActivity.this, TITLES[position]);
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }
        });
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // ViewPager does not fire onPageSelected for the starting page, so the first tab is
        // highlighted here by hand.
        selectTab(0);
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabs.length; i++) {
            // Exactly one tab is highlighted: the one at position gets the accent colour, and
            // every other tab gets the dark text colour.
            tabs[i].setTextColor(getResources().getColor(i == position ? R.color.orders_accent : R.color.orders_text_dark));
        }
    }

    /**
     * Tab clicks only move the pager; the colour change then follows through the page-change
     * listener.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.allOrder_txt:
                vp.setCurrentItem(0);
                break;
            case R.id.paid_txt:
                vp.setCurrentItem(1);
                break;
            case R.id.unpaid_txt:
                vp.setCurrentItem(2);
                break;
            case R.id.debt_txt:
                vp.setCurrentItem(3);
                break;
            case R.id.cancer_txt:
                vp.setCurrentItem(4);
                break;
        }
    }
}
