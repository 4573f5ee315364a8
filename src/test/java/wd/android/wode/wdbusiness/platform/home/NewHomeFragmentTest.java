package wd.android.wode.wdbusiness.platform.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import org.junit.Test;

import java.util.concurrent.Callable;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.details.StandGoodDetailActivity;
import wd.android.wode.wdbusiness.platform.PlatMainActivity;
import wd.android.wode.wdbusiness.platform.home.activity.BrandActivity;
import wd.android.wode.wdbusiness.widget.SlideHomeShowBanner;

public class NewHomeFragmentTest extends BrowseTestBase {

    @Test
    public void homeShowsBannersBarrageSectionsAndPagedGoodsThatOpenTheirDetail() throws Exception {
        final PlatMainActivity main = launch(PlatMainActivity.class, new Intent());
        final NewHomeFragment home = (NewHomeFragment) main.getSupportFragmentManager().findFragmentByTag("home");
        final RecyclerView feed = (RecyclerView) home.getView().findViewById(R.id.goods_rv);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return feed.getAdapter().getItemCount() == 4;
            }
        });
        String shown = texts(main);
        assertTrue(shown, shown.contains("为你推荐") && shown.contains("品牌") && shown.contains("陶瓷碗碟套装"));

        // the barrage: the latest bargains, newest first, each text filled in from its template
        ViewFlipper barrage = (ViewFlipper) home.getView().findViewById(R.id.vf);
        waitFor(() -> barrage.getChildCount() == 3);
        assertEquals("138****0002领到了砍价红包", title(barrage, 0));
        assertEquals("138****0001帮好友砍掉了4.50元", title(barrage, 1));
        assertEquals("138****0002砍价成功！原价128.00元，砍后仅98.00元", title(barrage, 2));

        // pulling up loads the second page; at the last page there is no more
        home.onLoadmore();
        waitFor(() -> feed.getAdapter().getItemCount() == 8);
        home.onLoadmore();
        assertEquals("已没有更多", toast());

        // a banner opens the goods it shows; a card of the feed opens its goods (the most viewed first)
        SlideHomeShowBanner banner = (SlideHomeShowBanner) all(main, R.id.slideShowView).get(0);
        ViewGroup pager = (ViewGroup) banner.getChildAt(0);
        tap(pager.getChildAt(0));
        assertGoods(started(main, StandGoodDetailActivity.class), 1001, 10011);
        all(main, R.id.goods_rv);
        tap(feed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.good_ll));
        assertGoods(started(main, StandGoodDetailActivity.class), 1003, 10031);

        // a function tile opens its screen: 品牌, the brand sale
        tap(main, R.id.llt_or_grid, "品牌");
        started(main, BrandActivity.class);
    }

    @Test
    public void pullingDownAfterTheLastPageLetsPullingUpLoadTheSecondPageAgain() throws Exception {
        PlatMainActivity main = launch(PlatMainActivity.class, new Intent());
        NewHomeFragment home = (NewHomeFragment) main.getSupportFragmentManager().findFragmentByTag("home");
        RecyclerView feed = (RecyclerView) home.getView().findViewById(R.id.goods_rv);
        waitFor(() -> feed.getAdapter().getItemCount() == 4);
        home.onLoadmore();
        waitFor(() -> feed.getAdapter().getItemCount() == 8);

        // pulling down shows the first page again, so pulling up loads the second, not "no more"
        home.onRefresh();
        waitFor(() -> feed.getAdapter().getItemCount() == 4);
        home.onLoadmore();
        waitFor(() -> feed.getAdapter().getItemCount() == 8);
    }

    private static String title(ViewFlipper barrage, int i) {
        return ((TextView) barrage.getChildAt(i).findViewById(R.id.tv_title)).getText().toString();
    }
}
