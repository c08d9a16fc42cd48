/*
 * Hosts the personal and company invoice forms in a two-page ViewPager, with personal at index 0
 * and company at 1. Both pages get one arguments Bundle carrying the orderId from the Intent.
 * Swipes and taps on the two header rows both end up in selectTab, so the radio backgrounds follow
 * whichever page is current.
 */
package jc.cici.android.atom.ui.shopCart;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jc.cici.android.R;
import jc.cici.android.atom.base.BaseActivity;

/**
 * 申请发票：个人发票与单位发票两页
 */
public class BillActivity extends BaseActivity {
    Toolbar title_layout;
    RelativeLayout back_layout;
    TextView title_txt;
    RelativeLayout share_layout;
    TextView register_txt;
    Button moreBtn;
    Button search_Btn;
    RelativeLayout personBill_layout;
    Button personBill_radioBtn;
    RelativeLayout companyBill_layout;
    Button companyBill_radioBtn;
    ViewPager vp;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill;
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
        title_txt.setText("申请发票");

        // orderId falls back to 0 when the extra is missing. The same Bundle instance is handed to
        // both fragments, which only read orderId from it.
        final Bundle args = new Bundle();
        args.putInt("orderId", getIntent().getIntExtra("orderId", 0));
        vp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Any position other than 0 builds the company form; getCount limits positions to
                // 0 and 1.
                Fragment fragment = position == 0 ? new PersonBillFragment() : new CompanyBillFragment();
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        // setCurrentItem from onClick also fires onPageSelected when the page actually changes, so
        // header taps need no separate selectTab call.
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // The listener is not called for the initial page, so the first tab is marked here by
        // hand.
        selectTab(0);
    }

    /**
     * For 0 or 1, exactly one button shows the "on" background; any other position would turn both
     * off.
     */
    private void selectTab(int position) {
        personBill_radioBtn.setBackgroundResource(position == 0 ? android.R.drawable.radiobutton_on_background : android.R.drawable.radiobutton_off_background);
        companyBill_radioBtn.setBackgroundResource(position == 1 ? android.R.drawable.radiobutton_on_background : android.R.drawable.radiobutton_off_background);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.personBill_layout:
                vp.setCurrentItem(0);
                break;
            case R.id.companyBill_layout:
                vp.setCurrentItem(1);
                break;
        }
    }
}
