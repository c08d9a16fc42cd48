package jc.cici.android.atom.ui.NewOrder.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.belnefen.gfeduapp.BaseFragment;

import jc.cici.android.R;

@SuppressLint("ValidFragment")

public class MyCancerOrderFragment extends BaseFragment{
    private Activity activity;

    @SuppressLint("ValidFragment")
    public MyCancerOrderFragment(Activity activity){
        // The activity is kept so it can be used as a context later, because this fragment has
        // only this constructor.
        this.activity = activity;
    }

    @Override
    protected void lazyLoad() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        inflater.inflate(R.layout.fragment_my_order,container,false);
        // The inflated layout is not used; the view returned is whatever BaseFragment.onCreateView
        // supplies.
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
