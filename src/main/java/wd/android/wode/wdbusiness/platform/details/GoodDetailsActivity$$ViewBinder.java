package wd.android.wode.wdbusiness.platform.details;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;

/**
 * Binds every view field of GoodDetailsActivity by id. Each lookup uses findRequiredView, so a
 * layout missing any of these ids fails here, with the quoted text naming the field.
 */
public class GoodDetailsActivity$$ViewBinder<T extends GoodDetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // view is reused for every lookup, so each listener must be attached before view is
        // reassigned to the next id.
        View view;
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.time, "field 'time'");
        target.time = finder.castView(view, R.id.time, "field 'time'");
        // pdBar is both a field and a click source; like every other clickable view here, taps are
        // debounced and go to the one shared onClick, which must dispatch on the view id.
        view = finder.findRequiredView(source, R.id.pd_bar, "field 'pdBar' and method 'onClick'");
        target.pdBar = finder.castView(view, R.id.pd_bar, "field 'pdBar'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.peoples, "field 'peoples'");
        target.peoples = finder.castView(view, R.id.peoples, "field 'peoples'");
        // Only selection and scroll-state changes are forwarded; onPageScrolled is left empty on
        // purpose.
        view = finder.findRequiredView(source, R.id.vp_imgs, "field 'vpImgs', method 'onPageSelected', and method 'onPageScrollStateChanged'");
        target.vpImgs = finder.castView(view, R.id.vp_imgs, "field 'vpImgs'");
        ((ViewPager) view).setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int p0) {
                target.onPageSelected(p0);
            }

            @Override
            public void onPageScrolled(int p0, float p1, int p2) {
            }

            @Override
            public void onPageScrollStateChanged(int p0) {
                target.onPageScrollStateChanged(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_point, "field 'llPoint'");
        target.llPoint = finder.castView(view, R.id.ll_point, "field 'llPoint'");
        view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
        target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
        view = finder.findRequiredView(source, R.id.name, "field 'name'");
        target.name = finder.castView(view, R.id.name, "field 'name'");
        view = finder.findRequiredView(source, R.id.price, "field 'price'");
        target.price = finder.castView(view, R.id.price, "field 'price'");
        view = finder.findRequiredView(source, R.id.market_price, "field 'marketPrice'");
        target.marketPrice = finder.castView(view, R.id.market_price, "field 'marketPrice'");
        view = finder.findRequiredView(source, R.id.collect, "field 'collect' and method 'onClick'");
        target.collect = finder.castView(view, R.id.collect, "field 'collect'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.sales, "field 'sales'");
        target.sales = finder.castView(view, R.id.sales, "field 'sales'");
        view = finder.findRequiredView(source, R.id.select_style, "field 'selectStyle' and method 'onClick'");
        target.selectStyle = finder.castView(view, R.id.select_style, "field 'selectStyle'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.style, "field 'style'");
        target.style = finder.castView(view, R.id.style, "field 'style'");
        view = finder.findRequiredView(source, R.id.shop_head, "field 'shopHead'");
        target.shopHead = finder.castView(view, R.id.shop_head, "field 'shopHead'");
        view = finder.findRequiredView(source, R.id.shop_content, "field 'shopContent'");
        target.shopContent = finder.castView(view, R.id.shop_content, "field 'shopContent'");
        view = finder.findRequiredView(source, R.id.add_shop, "field 'addShop' and method 'onClick'");
        target.addShop = finder.castView(view, R.id.add_shop, "field 'addShop'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The field name and the id differ, toSy against sy; renaming either one needs both the
        // lookup and the cast changed.
        view = finder.findRequiredView(source, R.id.sy, "field 'toSy' and method 'onClick'");
        target.toSy = finder.castView(view, R.id.sy, "field 'toSy'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.buy_now, "field 'buyNow' and method 'onClick'");
        target.buyNow = finder.castView(view, R.id.buy_now, "field 'buyNow'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.count_shop, "field 'count_shop'");
        target.count_shop = finder.castView(view, R.id.count_shop, "field 'count_shop'");
        // The field name scrollsiew differs from its id scrollview; keep the spelling as it stands
        // when renaming.
        view = finder.findRequiredView(source, R.id.scrollview, "field 'scrollsiew'");
        target.scrollsiew = finder.castView(view, R.id.scrollview, "field 'scrollsiew'");
        view = finder.findRequiredView(source, R.id.news_flashview, "field 'newsFlashview'");
        target.newsFlashview = finder.castView(view, R.id.news_flashview, "field 'newsFlashview'");
        // The shared id list feeds the field recommendList in this layout.
        view = finder.findRequiredView(source, R.id.list, "field 'recommendList'");
        target.recommendList = finder.castView(view, R.id.list, "field 'recommendList'");
        view = finder.findRequiredView(source, R.id.springview, "field 'springView'");
        target.springView = finder.castView(view, R.id.springview, "field 'springView'");
        view = finder.findRequiredView(source, R.id.seemore, "field 'seemore'");
        target.seemore = finder.castView(view, R.id.seemore, "field 'seemore'");
        view = finder.findRequiredView(source, R.id.commission, "field 'commission'");
        target.commission = finder.castView(view, R.id.commission, "field 'commission'");
        view = finder.findRequiredView(source, R.id.yj_dengji, "field 'yjDengji'");
        target.yjDengji = finder.castView(view, R.id.yj_dengji, "field 'yjDengji'");
        view = finder.findRequiredView(source, R.id.kanjia_people, "field 'kanjiaPeople'");
        target.kanjiaPeople = finder.castView(view, R.id.kanjia_people, "field 'kanjiaPeople'");
        view = finder.findRequiredView(source, R.id.fx, "field 'fx' and method 'onClick'");
        target.fx = finder.castView(view, R.id.fx, "field 'fx'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The field ser is bound to id serv, so the two names do not match.
        view = finder.findRequiredView(source, R.id.serv, "field 'ser'");
        target.ser = finder.castView(view, R.id.serv, "field 'ser'");
        view = finder.findRequiredView(source, R.id.coll, "field 'coll'");
        target.coll = finder.castView(view, R.id.coll, "field 'coll'");
        view = finder.findRequiredView(source, R.id.sh, "field 'sh'");
        target.sh = finder.castView(view, R.id.sh, "field 'sh'");
        view = finder.findRequiredView(source, R.id.rl_tohelp, "field 'rl_tohelp'");
        target.rl_tohelp = finder.castView(view, R.id.rl_tohelp, "field 'rl_tohelp'");
        view = finder.findRequiredView(source, R.id.head, "field 'head'");
        target.head = finder.castView(view, R.id.head, "field 'head'");
        view = finder.findRequiredView(source, R.id.tokan, "field 'tokan' and method 'onClick'");
        target.tokan = finder.castView(view, R.id.tokan, "field 'tokan'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.brand, "field 'brand'");
        target.brand = finder.castView(view, R.id.brand, "field 'brand'");
        view = finder.findRequiredView(source, R.id.brand_ll, "field 'brand_ll'");
        target.brand_ll = finder.castView(view, R.id.brand_ll, "field 'brand_ll'");
        view = finder.findRequiredView(source, R.id.tofq, "field 'tofq' and method 'onClick'");
        target.tofq = finder.castView(view, R.id.tofq, "field 'tofq'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.kan_hint1, "field 'kanHint1'");
        target.kanHint1 = finder.castView(view, R.id.kan_hint1, "field 'kanHint1'");
        view = finder.findRequiredView(source, R.id.kan_hint2, "field 'kanHint2'");
        target.kanHint2 = finder.castView(view, R.id.kan_hint2, "field 'kanHint2'");
        // toshop, back and service get listeners only; no field holds them, so unbind lists none
        // of them.
        view = finder.findRequiredView(source, R.id.toshop, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.service, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Must null every field set in bind, 40 in all; listeners stay attached to their views.
     */
    @Override
    public void unbind(T target) {
        target.title = null;
        target.time = null;
        target.pdBar = null;
        target.peoples = null;
        target.vpImgs = null;
        target.llPoint = null;
        target.tabs = null;
        target.name = null;
        target.price = null;
        target.marketPrice = null;
        target.collect = null;
        target.sales = null;
        target.selectStyle = null;
        target.style = null;
        target.shopHead = null;
        target.shopContent = null;
        target.addShop = null;
        target.toSy = null;
        target.buyNow = null;
        target.count_shop = null;
        target.scrollsiew = null;
        target.newsFlashview = null;
        target.recommendList = null;
        target.springView = null;
        target.seemore = null;
        target.commission = null;
        target.yjDengji = null;
        target.kanjiaPeople = null;
        target.fx = null;
        target.ser = null;
        target.coll = null;
        target.sh = null;
        target.rl_tohelp = null;
        target.head = null;
        target.tokan = null;
        target.brand = null;
        target.brand_ll = null;
        target.tofq = null;
        target.kanHint1 = null;
        target.kanHint2 = null;
    }
}
