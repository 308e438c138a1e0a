/*
 * Supplies a ViewPager with fragments by position, taken from a list given at construction.
 */
package com.velrario.lgfd.mvp.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class PagerAdapter  extends FragmentPagerAdapter {
    private List<Fragment> mFragmentList ; //声明一个集合用于添加Fragment

    public PagerAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        // The caller's list reference is stored directly, so getItem and getCount read whatever
        // that list holds when they are called.
        mFragmentList = list;
    }

    @Override
    public Fragment getItem(int position) {
        if ( mFragmentList == null || position >= mFragmentList.size() ) return null;//当传入的位置超出集合范围时返回null
        return mFragmentList.get(position);//根据位置获取相应的Fragment
    }


    @Override
    public int getCount() {
        if (mFragmentList == null) return 0;
        return mFragmentList.size();//获取到填充的Fragment数量
    }
}
