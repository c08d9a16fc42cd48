/*
 * Screen with two tabs, course and goods, above a FrameLayout that holds one collection fragment
 * at a time. onCreate sets the layout, binds the views with ButterKnife and then shows
 * MyCollectionClassFragment, so the course tab is the one on screen first. Each tab click begins a
 * fragment transaction, swaps in a fresh fragment and restyles both tabs. The back image finishes
 * the activity. The ft field holds whichever transaction was begun last.
 */
package cn.bellazo.MyCollection;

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
import jc.cici.android.atom.ui.tiku.BaseActivity;

/**
 *         我的收藏界面
 */

public class MyCollectionActivity extends BaseActivity {


    @BindView(R.id.img_my_collection_back)
    ImageView imgMyCollectionBack;
    @BindView(R.id.tv_my_collection_class)
    TextView tvMyCollectionClass;
    @BindView(R.id.tv_my_collection_goods)
    TextView tvMyCollectionGoods;
    @BindView(R.id.fl_my_collection_content)
    FrameLayout flMyCollectionContent;

    /**
     * Shared by initView and onViewClicked; each begins a new transaction into it before use, so
     * an earlier one is never reused.
     */
    private FragmentTransaction ft;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_collection;
    }

    @Override
    protected int getFragmentContentId() {
        // The fragments here are placed by the id fl_my_collection_content directly, not through
        // this value.
        return 0;
    }

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(getLayoutId());
        // Must follow setContentView, because the bound views are looked up in the layout that
        // call sets.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);

        ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.fl_my_collection_content, new MyCollectionClassFragment());
        ft.commit();
    }

    @OnClick({R.id.img_my_collection_back, R.id.tv_my_collection_class, R.id.tv_my_collection_goods})
    public void onViewClicked(View view) {
        // Begun before the switch and committed after it, so the back click and a click refused by
        // verifyClickTime commit an empty transaction.
        ft = getSupportFragmentManager().beginTransaction();
        switch (view.getId()) {
            case R.id.img_my_collection_back:
                finish();
                break;
            case R.id.tv_my_collection_class:
                if (verifyClickTime()) {
                    // A new fragment instance each time, so returning to this tab loads the list
                    // from the server again.
                    ft.replace(R.id.fl_my_collection_content, new MyCollectionClassFragment());
                    // The selected tab gets white text and the background without the 2 suffix;
                    // the other tab gets text_coupon_product text and the bg2 variant, mirrored in
                    // the goods branch below.
                    tvMyCollectionClass.setTextColor(getResources().getColor(R.color.white));
                    tvMyCollectionClass.setBackground(getResources().getDrawable(R.drawable.text_coupon_product_left_bg));
                    tvMyCollectionGoods.setTextColor(getResources().getColor(R.color.text_coupon_product));
                    tvMyCollectionGoods.setBackground(getResources().getDrawable(R.drawable.text_coupon_product_right_bg2));
                }
                break;
            case R.id.tv_my_collection_goods:
                if (verifyClickTime()) {
                    ft.replace(R.id.fl_my_collection_content, new MyCollectionGoodsFragment());
                    tvMyCollectionClass.setTextColor(getResources().getColor(R.color.text_coupon_product));
                    tvMyCollectionClass.setBackground(getResources().getDrawable(R.drawable.text_coupon_product_left_bg2));
                    tvMyCollectionGoods.setTextColor(getResources().getColor(R.color.white));
                    tvMyCollectionGoods.setBackground(getResources().getDrawable(R.drawable.text_coupon_product_right_bg));
                }
                break;
        }
        ft.commit();
    }
}
