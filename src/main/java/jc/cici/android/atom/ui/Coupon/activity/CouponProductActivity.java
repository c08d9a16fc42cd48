/*
 * Shows the products tied to one coupon group in two switchable tabs, each backed by a fragment
 * built from CouponGroup_PKID taken from the intent. onCreate puts the curriculum fragment into
 * the content frame. Tapping a tab replaces it with a fresh curriculum or commodity fragment and
 * swaps the text colours and backgrounds of the two labels, so the chosen one stands out. Every
 * click begins a transaction on ft and commits it at the end.
 */
package jc.cici.android.atom.ui.Coupon.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;

import jc.cici.android.R;
import jc.cici.android.atom.base.BaseActivity;
import jc.cici.android.atom.ui.Coupon.fragment.CouponProductCommodityFragment;
import jc.cici.android.atom.ui.Coupon.fragment.CouponProductCurriculumFragment;

/**
 * @包名： jc.cici.android.atom.ui.Coupon.activity.CouponProductActivity
 * @描述：优惠券指定商品
 */
public class CouponProductActivity extends BaseActivity {

    /**
     * Shared by onCreate and onViewClicked; each use begins a new transaction before touching it.
     */
    private static FragmentTransaction ft;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.text_coupon_product_commodity)
    TextView textCouponProductCommodity;
    @BindView(R.id.text_coupon_product_curriculum)
    TextView textCouponProductCurriculum;
    @BindView(R.id.content)
    FrameLayout content;
    /**
     * 0 when the intent lacks the extra; both fragment types receive this value.
     */
    private int CouponGroup_PKID;

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected int getFragmentContentId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_product);
        ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);

        CouponGroup_PKID = getIntent().getIntExtra("CouponGroup_PKID", 0);

        // The first transaction always shows the curriculum fragment.
        ft = getSupportFragmentManager().beginTransaction();
        CouponProductCurriculumFragment curriculumFragment = new CouponProductCurriculumFragment(CouponProductActivity.this, CouponGroup_PKID);
        ft.replace(R.id.content, curriculumFragment);
        ft.commit();

    }

    @OnClick({R.id.back_img, R.id.text_coupon_product_curriculum, R.id.text_coupon_product_commodity})
    public void onViewClicked(View view) {
        // A transaction is begun on every click, back included, and committed at the end of the
        // method.
        ft = getSupportFragmentManager().beginTransaction();
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.text_coupon_product_curriculum:
                if (verifyClickTime()) {
                    // A new fragment is made on each tap, so no state from the tab's previous
                    // visit is kept.
                    CouponProductCurriculumFragment curriculumFragment = new CouponProductCurriculumFragment(CouponProductActivity.this, CouponGroup_PKID);
                    ft.replace(R.id.content, curriculumFragment);

                    // The selected label gets white text and the plain background drawable. The
                    // other label gets the text_coupon_product colour and the drawable ending in
                    // 2.
                    textCouponProductCurriculum.setTextColor(getResources().getColor(R.color.white));
                    textCouponProductCurriculum.setBackground(getResources().getDrawable(R.drawable.text_coupon_product_left_bg));
                    textCouponProductCommodity.setTextColor(getResources().getColor(R.color.text_coupon_product));
                    textCouponProductCommodity.setBackground(getResources().getDrawable(R.drawable.text_coupon_product_right_bg2));
                }
                break;
            case R.id.text_coupon_product_commodity:
                if (verifyClickTime()) {
                    CouponProductCommodityFragment commodityFragment = new CouponProductCommodityFragment(CouponProductActivity.this, CouponGroup_PKID);
                    ft.replace(R.id.content, commodityFragment);

                    textCouponProductCommodity.setTextColor(getResources().getColor(R.color.white));
                    // This mirrors the curriculum branch, using the right-side drawables for this
                    // label.
                    textCouponProductCommodity.setBackground(getResources().getDrawable(R.drawable.text_coupon_product_right_bg));

                    textCouponProductCurriculum.setTextColor(getResources().getColor(R.color.text_coupon_product));
                    textCouponProductCurriculum.setBackground(getResources().getDrawable(R.drawable.text_coupon_product_left_bg2));
                }
                break;
        }
        // For back this commits after finish(). When verifyClickTime rejects a tap, the
        // transaction is committed with no operations.
        ft.commit();
    }
}
