/*
 * Builds the app's main tab bar from a list of tab descriptions fetched at start-up. onCreate sets
 * up the TabHost, the overflow list and the preferences, then getTab loads the list and registers
 * for push messages on a worker thread while a progress dialog shows. Back on the UI thread,
 * setTab turns each displayed bean into a tab; its target screen is chosen by the bean's numeric
 * id, then by the IsTeam preference, the heading flag or the showontab text. Beans not displayed,
 * plus a Settings entry for logged-in users, go into the static tabRemaining list, which gets a
 * final More tab.
 */
package com.veldanix;

import android.app.ProgressDialog;
import android.app.TabActivity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.TabHost;

import com.beans.tabBean;
import com.gsm.GCM;
import com.utils.KsopDAO;

import java.util.ArrayList;

/**
 * Each tab's content is an Intent, so TabActivity runs the chosen screen as an embedded child
 * activity inside this one.
 */
public class Home extends TabActivity {

    /**
     * Static, so it can be reached without an instance; it is reassigned from getTabHost in every
     * onCreate and so refers to the host of the most recently created Home.
     */
    public static TabHost tabHost;
    /**
     * Scratch holder for the spec being built; each case overwrites it just before addTab, so no
     * value carries from one loop pass to the next.
     */
    TabHost.TabSpec spec;
    /**
     * Created in getTab, which onCreate always calls, so it is set by the time onDestroy dismisses
     * it.
     */
    private ProgressDialog progressDialog;
    /**
     * Written by the worker thread and read only in setTab on the UI thread; the runOnUiThread
     * post is what orders the write before the read.
     */
    public ArrayList<tabBean> tab;
    /**
     * Collects beans that get no tab of their own, plus the optional Settings entry; a non-empty
     * list is what makes setTab add the More tab. onCreate replaces it with a new list, so entries
     * from an earlier Home do not build up.
     */
    static public ArrayList<tabBean> tabRemaining;
    /**
     * Default shared preferences, read in setTab for the IsTeam and userloginforapp flags; both
     * read as false when absent.
     */
    SharedPreferences sharedpreferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_tab);
        // Must be assigned before getTab, because setTab adds every tab through this field.
        tabHost = getTabHost();

        // Created before getTab starts the worker, since setTab appends to it when the result
        // comes back.
        tabRemaining = new ArrayList<>();

        // Assigned before the worker starts, so it is ready when setTab later reads it on the UI
        // thread.
        sharedpreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        getTab();

        // Only logs the tag of the selected tab, which is the bean id as text or "more"; switching
        // tabs changes no state here.
        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {

            @Override
            public void onTabChanged(String tabId) {
                Log.d("Tab Id ", "TAb id " + tabId);

            }
        });

    }

    public void getTab() {
        // Shown before the worker starts and dismissed only in the posted UI runnable or in
        // onDestroy.
        progressDialog = ProgressDialog.show(this, "", ""
                + getString(R.string.processing));
        // Cancelable lets the user close the dialog with Back; the worker still runs and setTab
        // still builds the tabs when it finishes.
        progressDialog.setCancelable(true);
        // The fetch and the registration run off the main thread; the Thread is neither kept nor
        // joined, and its only link back is the runOnUiThread post.
        final Thread t1 = new Thread(new Runnable() {
            public void run() {

                // The fetched tab list; setTab iterates it directly.
                tab = KsopDAO.getClubApptabsList();
                // Registration runs on the same worker right after the fetch, so the tabs appear
                // only once both calls have returned.
                GCM.doRegister(Home.this);

                // The dialog and the TabHost may only be touched on the main thread, hence the
                // post.
                runOnUiThread(new Runnable() {
                    public void run() {
                        // If the activity is finishing by the time the worker is done, no tabs are
                        // built and the dialog is left to onDestroy.
                        if (isFinishing())
                            return;

                        // Dismissal and tab building happen in the same main-thread pass, so the
                        // dialog is gone by the time the tabs are laid out.
                        progressDialog.dismiss();

                        setTab();
                    }
                });
            }
        });
        t1.start();

    }

    /**
     * Dismisses the dialog if it is still showing, so it is not left attached to the window of a
     * destroyed activity when the user leaves before the fetch finishes.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        progressDialog.dismiss();
    }

    /**
     * Walks the beans in list order, so the fetched order is the tab order. For each displayed
     * bean, count is advanced and the id selects the target activity, the extras and the indicator
     * drawable. The spec tag is the id as text; for example, id 5 gives tag "5". Beans with
     * display cleared go into tabRemaining instead.
     */
    private void setTab() {
        // Counts displayed beans. count - 1 serves as the tab widget child index of the indicator
        // just added, and the final count as the index of the More tab.
        int count = 0;
        // tab must be non-null here; a for-each over a null list throws NullPointerException.
        for (tabBean tabObj : tab) {
            // Reset for each bean; every case below assigns it before setContent uses it.
            Intent intent = null;
            // display alone decides between a tab of its own and the overflow list.
            if (tabObj.isDisplay()) {
                count = count + 1;

                switch (tabObj.getId()) {

                    // Id 1: with IsTeam true the tab opens TeamList, otherwise About. Both get the
                    // bean's name and id as extras, so the opened screen can tell which tab
                    // started it.
                    case 1:
                        if (sharedpreferences.getBoolean("IsTeam", false) == true) {
                            intent = new Intent().setClass(this, TeamList.class);
                            intent.putExtra("name", tabObj.getName());
                            intent.putExtra("tabid", tabObj.getId());
                        } else {
                            intent = new Intent().setClass(this, About.class);
                            intent.putExtra("name", tabObj.getName());
                            intent.putExtra("tabid", tabObj.getId());
                        }

                        // The tag is the id as text, so id 1 gives "1". The indicator label has ""
                        // appended, so a null title is shown as the text "null" rather than passed
                        // as null.
                        spec = tabHost.newTabSpec(tabObj.getId() + "")
                                .setIndicator(tabObj.getTitle() + "",
                                        getResources().getDrawable(R.drawable.about_selector))
                                .setContent(intent);

                        tabHost.addTab(spec);
                        // addTab appends a child to the tab widget. When every displayed bean so
                        // far matched a case, the nth one's indicator is child n - 1; with three
                        // such beans, the third sits at child 2.
                        tabHost.getTabWidget().getChildAt(count - 1)
                                .setBackgroundColor(android.R.color.transparent);

                        break;
                    // Id 2 always opens Event, whatever IsTeam holds.
                    case 2:
                        intent = new Intent().setClass(this, Event.class);
                        intent.putExtra("name", tabObj.getName());
                        intent.putExtra("tabid", tabObj.getId());

                        spec = tabHost.newTabSpec(tabObj.getId() + "")
                                .setIndicator(tabObj.getTitle() + "",
                                        getResources().getDrawable(R.drawable.event_selector))
                                .setContent(intent);

                        tabHost.addTab(spec);
                        tabHost.getTabWidget().getChildAt(count - 1)
                                .setBackgroundColor(android.R.color.transparent);

                        break;

                    // Id 3 follows the same IsTeam rule as id 1, with News as the screen outside
                    // team mode.
                    case 3:
                        if (sharedpreferences.getBoolean("IsTeam", false) == true) {

                            intent = new Intent().setClass(this, TeamList.class);
                            intent.putExtra("name", tabObj.getName());
                            intent.putExtra("tabid", tabObj.getId());
                        } else {

                            intent = new Intent().setClass(this, News.class);
                            intent.putExtra("name", tabObj.getName());
                            intent.putExtra("tabid", tabObj.getId());

                        }

                        spec = tabHost.newTabSpec(tabObj.getId() + "")
                                .setIndicator(tabObj.getTitle() + "",
                                        getResources().getDrawable(R.drawable.news_selector))
                                .setContent(intent);

                        tabHost.addTab(spec);
                        tabHost.getTabWidget().getChildAt(count - 1)
                                .setBackgroundColor(android.R.color.transparent);
                        break;

                    // Id 4 ignores IsTeam; the heading flag alone picks SponserType when true and
                    // Sponsor when false. The shared extras are added once, after the choice.
                    case 4:
                        if (tabObj.isHeading() == true) {
                            intent = new Intent().setClass(this, SponserType.class);
                        } else {

                            intent = new Intent().setClass(this, Sponsor.class);

                        }

                        intent.putExtra("name", tabObj.getName());
                        intent.putExtra("tabid", tabObj.getId());

                        spec = tabHost.newTabSpec(tabObj.getId() + "")
                                .setIndicator(tabObj.getTitle() + "",
                                        getResources().getDrawable(R.drawable.sponser_selector))
                                .setContent(intent);

                        tabHost.addTab(spec);
                        tabHost.getTabWidget().getChildAt(count - 1)
                                .setBackgroundColor(android.R.color.transparent);
                        break;

                    // Id 5: in team mode, TeamList also gets the heading flag as an isHeading
                    // extra. Otherwise the heading flag picks FixtureHeadingList when true or
                    // FixtureList when false, and no isHeading extra is sent.
                    case 5:
                        if (sharedpreferences.getBoolean("IsTeam", false) == true) {

                            intent = new Intent().setClass(this, TeamList.class);
                            intent.putExtra("name", tabObj.getName());
                            intent.putExtra("tabid", tabObj.getId());
                            intent.putExtra("isHeading", tabObj.isHeading());

                        } else {

                            if (tabObj.isHeading() == true) {

                                intent = new Intent().setClass(this, FixtureHeadingList.class);

                            } else {

                                intent = new Intent().setClass(this, FixtureList.class);
                            }
                            intent.putExtra("name", tabObj.getName());
                            intent.putExtra("tabid", tabObj.getId());
                        }

                        spec = tabHost.newTabSpec(tabObj.getId() + "")
                                .setIndicator(tabObj.getTitle() + "",
                                        getResources().getDrawable(R.drawable.fixtures_selector)).setContent(intent);
                        tabHost.addTab(spec);
                        tabHost.getTabWidget().getChildAt(count - 1)
                                .setBackgroundColor(android.R.color.transparent);
                        break;

                    // Id 6 depends on showontab. "Detail", in any letter case, opens Membership;
                    // any other value opens WebLinkPage with the membership_web title marker and
                    // no tabid extra. A null showontab throws here, since equalsIgnoreCase is
                    // called on it.
                    case 6:

                        if (tabObj.getShowontab().equalsIgnoreCase("Detail")) {
                            intent = new Intent().setClass(this, Membership.class);
                            intent.putExtra("name", tabObj.getName());
                            intent.putExtra("tabid", tabObj.getId());
                            spec = tabHost.newTabSpec(tabObj.getId() + "")
                                    .setIndicator(tabObj.getTitle() + "",
                                            getResources().getDrawable(R.drawable.membership_selector))
                                    .setContent(intent);

                            tabHost.addTab(spec);
                            tabHost.getTabWidget().getChildAt(count - 1)
                                    .setBackgroundColor(android.R.color.transparent);
                        } else {
                            // The title extra is a fixed marker, not the bean title. The name
                            // extra has "" prepended, so a null name arrives as the text "null".
                            intent = new Intent().setClass(this, WebLinkPage.class);
                            intent.putExtra("title", "membership_web");
                            intent.putExtra("name", "" + tabObj.getName());
                            spec = tabHost.newTabSpec(tabObj.getId() + "")
                                    .setIndicator(tabObj.getTitle() + "",
                                            getResources().getDrawable(R.drawable.membership_selector))
                                    .setContent(intent);

                            tabHost.addTab(spec);
                            tabHost.getTabWidget().getChildAt(count - 1)
                                    .setBackgroundColor(android.R.color.transparent);

                        }

                        break;
                    // Id 7 mirrors id 6: MerchandiseList for "Detail", otherwise WebLinkPage with
                    // the merchandise_web marker, again without tabid.
                    case 7:

                        if (tabObj.getShowontab().equalsIgnoreCase("Detail")) {
                            intent = new Intent().setClass(this, MerchandiseList.class);
                            intent.putExtra("name", tabObj.getName());
                            intent.putExtra("tabid", tabObj.getId());
                            spec = tabHost.newTabSpec(tabObj.getId() + "")
                                    .setIndicator(tabObj.getTitle() + "",
                                            getResources().getDrawable(R.drawable.merchandise_selector))
                                    .setContent(intent);

                            tabHost.addTab(spec);
                            tabHost.getTabWidget().getChildAt(count - 1)
                                    .setBackgroundColor(android.R.color.transparent);

                        } else {
                            intent = new Intent().setClass(this, WebLinkPage.class);
                            intent.putExtra("title", "merchandise_web");
                            intent.putExtra("name", "" + tabObj.getName());
                            spec = tabHost.newTabSpec(tabObj.getId() + "")
                                    .setIndicator(tabObj.getTitle() + "",
                                            getResources().getDrawable(R.drawable.merchandise_selector))
                                    .setContent(intent);

                            tabHost.addTab(spec);
                            tabHost.getTabWidget().getChildAt(count - 1)
                                    .setBackgroundColor(android.R.color.transparent);
                        }

                        break;

                    // Id 8 always opens GraoundsActivity, with name and tabid as extras.
                    case 8:

                        intent = new Intent().setClass(this, GraoundsActivity.class);
                        intent.putExtra("name", tabObj.getName());
                        intent.putExtra("tabid", tabObj.getId());

                        spec = tabHost.newTabSpec(tabObj.getId() + "")
                                .setIndicator(tabObj.getTitle() + "",
                                        getResources().getDrawable(R.drawable.grounds_selector))
                                .setContent(intent);

                        tabHost.addTab(spec);

                        tabHost.getTabWidget().getChildAt(count - 1)
                                .setBackgroundColor(android.R.color.transparent);
                        break;

                    // Ids 9, 10, 14, 15, 16 and 24 share one pattern: TeamList in team mode,
                    // otherwise the tab's own screen. Name and tabid are the only extras, and no
                    // isHeading is passed even in team mode.
                    case 9:

                        if (sharedpreferences.getBoolean("IsTeam", false) == true) {

                            intent = new Intent().setClass(this, TeamList.class);
                            intent.putExtra("name", tabObj.getName());
                            intent.putExtra("tabid", tabObj.getId());
                        } else {

                            intent = new Intent().setClass(this, TrainingScreen.class);
                            intent.putExtra("name", tabObj.getName());
                            intent.putExtra("tabid", tabObj.getId());
                        }

                        spec = tabHost.newTabSpec(tabObj.getId() + "")
                                .setIndicator(tabObj.getTitle() + "",
                                        getResources().getDrawable(R.drawable.training_selector)).setContent(intent);

                        tabHost.addTab(spec);
                        tabHost.getTabWidget().getChildAt(count - 1)
                                .setBackgroundColor(android.R.color.transparent);
                        break;
                    // Id 10: outside team mode it opens TeamListActivity, a different class from
                    // the TeamList used in team mode.
                    case 10:
                        if (sharedpreferences.getBoolean("IsTeam", false) == true) {

                            intent = new Intent().setClass(this, TeamList.class);
                            intent.putExtra("name", tabObj.getName());
                            intent.putExtra("tabid", tabObj.getId());
                        } else {

                            intent = new Intent().setClass(this, TeamListActivity.class);
                            intent.putExtra("name", tabObj.getName());
                            intent.putExtra("tabid", tabObj.getId());

                        }

                        spec = tabHost.newTabSpec(tabObj.getId() + "")
                                .setIndicator(tabObj.getTitle() + "",
                                        getResources().getDrawable(R.drawable.teams_selector)).setContent(intent);
                        tabHost.addTab(spec);
                        tabHost.getTabWidget().getChildAt(count - 1)
                                .setBackgroundColor(android.R.color.transparent);
                        break;
                    // Ids 11, 12 and 13 repeat the id 5 pattern. Team mode sends isHeading to
                    // TeamList; otherwise the heading flag picks a heading list or a single
                    // screen.
                    case 11:

                        if (sharedpreferences.getBoolean("IsTeam", false) == true) {

                            intent = new Intent().setClass(this, TeamList.class);
                            intent.putExtra("name", tabObj.getName());
                            intent.putExtra("tabid", tabObj.getId());
                            intent.putExtra("isHeading", tabObj.isHeading());

                        } else {

                            if (tabObj.isHeading() == true) {

                                intent = new Intent().setClass(this, ResultHeadingList.class);

                            } else {

                                intent = new Intent().setClass(this, ResultScren.class);
                            }
                            intent.putExtra("name", tabObj.getName());
                            intent.putExtra("tabid", tabObj.getId());
                        }

                        spec = tabHost.newTabSpec(tabObj.getId() + "")
                                .setIndicator(tabObj.getTitle() + "",
                                        getResources().getDrawable(R.drawable.results_selector)).setContent(intent);
                        tabHost.addTab(spec);
                        tabHost.getTabWidget().getChildAt(count - 1)
                                .setBackgroundColor(android.R.color.transparent);
                        break;

                    // Id 12: outside team mode, a true heading flag opens LadderDivision and a
                    // false one LadderScreen.
                    case 12:
                        if (sharedpreferences.getBoolean("IsTeam", false) == true) {

                            intent = new Intent().setClass(this, TeamList.class);
                            intent.putExtra("name", tabObj.getName());
                            intent.putExtra("tabid", tabObj.getId());
                            intent.putExtra("isHeading", tabObj.isHeading());

                        } else {


                            if (tabObj.isHeading() == true) {

                                intent = new Intent().setClass(this, LadderDivision.class);

                            } else {

                                intent = new Intent().setClass(this, LadderScreen.class);
                            }
                            intent.putExtra("name", tabObj.getName());
                            intent.putExtra("tabid", tabObj.getId());
                        }

                        spec = tabHost.newTabSpec(tabObj.getId() + "")
                                .setIndicator(tabObj.getTitle() + "",
                                        getResources().getDrawable(R.drawable.ladders_selector)).setContent(intent);
                        tabHost.addTab(spec);
                        tabHost.getTabWidget().getChildAt(count - 1)
                                .setBackgroundColor(android.R.color.transparent);
                        break;

                    // Id 13: outside team mode, the heading flag picks StatisticsHeadingList or
                    // StatisticsScreen.
                    case 13:

                        if (sharedpreferences.getBoolean("IsTeam", false) == true) {

                            intent = new Intent().setClass(this, TeamList.class);
                            intent.putExtra("name", tabObj.getName());
                            intent.putExtra("tabid", tabObj.getId());
                            intent.putExtra("isHeading", tabObj.isHeading());

                        } else {

                            if (tabObj.isHeading() == true) {

                                intent = new Intent().setClass(this, StatisticsHeadingList.class);

                            } else {

                                intent = new Intent().setClass(this, StatisticsScreen.class);
                            }
                            intent.putExtra("name", tabObj.getName());
                            intent.putExtra("tabid", tabObj.getId());
                        }

                        spec = tabHost.newTabSpec(tabObj.getId() + "")
                                .setIndicator(tabObj.getTitle() + "",
                                        getResources().getDrawable(R.drawable.statistics_selector)).setContent(intent);
                        tabHost.addTab(spec);
                        tabHost.getTabWidget().getChildAt(count - 1)
                                .setBackgroundColor(android.R.color.transparent);
                        break;

                    case 14:

                        if (sharedpreferences.getBoolean("IsTeam", false) == true) {

                            intent = new Intent().setClass(this, TeamList.class);
                            intent.putExtra("name", tabObj.getName());
                            intent.putExtra("tabid", tabObj.getId());

                        } else {

                            intent = new Intent().setClass(this, PlayerList.class);
                            intent.putExtra("name", tabObj.getName());
                            intent.putExtra("tabid", tabObj.getId());
                        }

                        spec = tabHost.newTabSpec(tabObj.getId() + "")
                                .setIndicator(tabObj.getTitle() + "",
                                        getResources().getDrawable(R.drawable.player_profile_selector)).setContent(intent);
                        tabHost.addTab(spec);
                        tabHost.getTabWidget().getChildAt(count - 1)
                                .setBackgroundColor(android.R.color.transparent);
                        break;

                    case 15:

                        if (sharedpreferences.getBoolean("IsTeam", false) == true) {

                            intent = new Intent().setClass(this, TeamList.class);
                            intent.putExtra("name", tabObj.getName());
                            intent.putExtra("tabid", tabObj.getId());

                        } else {

                            intent = new Intent().setClass(this, TeamImages.class);
                            intent.putExtra("name", tabObj.getName());
                            intent.putExtra("tabid", tabObj.getId());

                        }



                        spec = tabHost.newTabSpec(tabObj.getId() + "")
                                .setIndicator(tabObj.getTitle() + "",
                                        getResources().getDrawable(R.drawable.images_selector)).setContent(intent);
                        tabHost.addTab(spec);
                        tabHost.getTabWidget().getChildAt(count - 1)
                                .setBackgroundColor(android.R.color.transparent);

                        break;
                    case 16:
                        if (sharedpreferences.getBoolean("IsTeam", false) == true) {

                            intent = new Intent().setClass(this, TeamList.class);
                            intent.putExtra("name", tabObj.getName());
                            intent.putExtra("tabid", tabObj.getId());


                        } else {

                            intent = new Intent().setClass(this, TeamVideo.class);
                            intent.putExtra("name", tabObj.getName());
                            intent.putExtra("tabid", tabObj.getId());
                        }



                        spec = tabHost.newTabSpec(tabObj.getId() + "")
                                .setIndicator(tabObj.getTitle() + "",
                                        getResources().getDrawable(R.drawable.video_selector)).setContent(intent);
                        tabHost.addTab(spec);
                        tabHost.getTabWidget().getChildAt(count - 1)
                                .setBackgroundColor(android.R.color.transparent);
                        break;

                    // Ids 18 to 22 and 25 ignore IsTeam and always open the same screen; 24 is the
                    // only id from here on that uses the TeamList rule.
                    case 18:

                        intent = new Intent().setClass(this, ArchivNotification.class);
                        intent.putExtra("name", tabObj.getName());
                        intent.putExtra("tabid", tabObj.getId());


                        spec = tabHost.newTabSpec(tabObj.getId() + "")
                                .setIndicator(tabObj.getTitle() + "",
                                        getResources().getDrawable(R.drawable.notification_selctor)).setContent(intent);
                        tabHost.addTab(spec);
                        tabHost.getTabWidget().getChildAt(count - 1)
                                .setBackgroundColor(android.R.color.transparent);

                        break;
                    case 19:

                        intent = new Intent().setClass(this, ContactUs.class);
                        intent.putExtra("name", tabObj.getName());
                        intent.putExtra("tabid", tabObj.getId());

                        spec = tabHost.newTabSpec(tabObj.getId() + "")
                                .setIndicator(tabObj.getTitle() + "",
                                        getResources().getDrawable(R.drawable.contact_selector)).setContent(intent);
                        tabHost.addTab(spec);
                        tabHost.getTabWidget().getChildAt(count - 1)
                                .setBackgroundColor(android.R.color.transparent);

                        break;

                    case 20:

                        intent = new Intent().setClass(this, CommitteeActivity.class);
                        intent.putExtra("name", tabObj.getName());
                        intent.putExtra("tabid", tabObj.getId());

                        spec = tabHost.newTabSpec(tabObj.getId() + "")
                                .setIndicator(tabObj.getTitle() + "",
                                        getResources().getDrawable(R.drawable.commiti_selector)).setContent(intent);
                        tabHost.addTab(spec);
                        tabHost.getTabWidget().getChildAt(count - 1)
                                .setBackgroundColor(android.R.color.transparent);
                        break;

                    // Id 21 reuses WebLinkPage with the fb marker and, unlike the web branches of
                    // ids 6 and 7, also passes tabid.
                    case 21:

                        intent = new Intent().setClass(this, WebLinkPage.class);
                        intent.putExtra("title", "fb");
                        intent.putExtra("name", "" + tabObj.getName());
                        intent.putExtra("tabid", tabObj.getId());

                        spec = tabHost.newTabSpec(tabObj.getId() + "")
                                .setIndicator(tabObj.getTitle() + "",
                                        getResources().getDrawable(R.drawable.fb_selector)).setContent(intent);
                        tabHost.addTab(spec);
                        tabHost.getTabWidget().getChildAt(count - 1)
                                .setBackgroundColor(android.R.color.transparent);
                        break;
                    // Id 22 opens TwitterList and passes a twt title marker along with name and
                    // tabid.
                    case 22:

                        intent = new Intent().setClass(this, TwitterList.class);
                        intent.putExtra("title", "twt");
                        intent.putExtra("name", "" + tabObj.getName());
                        intent.putExtra("tabid", tabObj.getId());

                        spec = tabHost.newTabSpec(tabObj.getId() + "")
                                .setIndicator(tabObj.getTitle() + "",
                                        getResources().getDrawable(R.drawable.twt_selector)).setContent(intent);
                        tabHost.addTab(spec);
                        tabHost.getTabWidget().getChildAt(count - 1)
                                .setBackgroundColor(android.R.color.transparent);
                        break;

                    // Id 24: NewsByUser outside team mode, TeamList in it.
                    case 24:
                        if (sharedpreferences.getBoolean("IsTeam", false) == true) {
                            intent = new Intent().setClass(this, TeamList.class);
                            intent.putExtra("name", tabObj.getName());
                            intent.putExtra("tabid", tabObj.getId());
                        } else {
                            intent = new Intent().setClass(this, NewsByUser.class);
                            intent.putExtra("name", tabObj.getName());
                            intent.putExtra("tabid", tabObj.getId());
                        }




                        spec = tabHost.newTabSpec(tabObj.getId() + "")
                                .setIndicator(tabObj.getTitle() + "",
                                        getResources().getDrawable(R.drawable.usernews_selector)).setContent(intent);

                        tabHost.addTab(spec);
                        tabHost.getTabWidget().getChildAt(count - 1)
                                .setBackgroundColor(android.R.color.transparent);
                        break;
                    // Id 25 opens ClubMessageList, whatever IsTeam holds.
                    case 25:

                        intent = new Intent().setClass(this, ClubMessageList.class);
                        intent.putExtra("name", tabObj.getName());
                        intent.putExtra("tabid", tabObj.getId());

                        spec = tabHost.newTabSpec(tabObj.getId() + "")
                                .setIndicator(tabObj.getTitle() + "",
                                        getResources().getDrawable(R.drawable.clubmessage_selctor)).setContent(intent);
                        tabHost.addTab(spec);
                        tabHost.getTabWidget().getChildAt(count - 1)
                                .setBackgroundColor(android.R.color.transparent);
                        break;

                    // Displayed beans whose id has no case, such as 17 or 23, get no tab and no
                    // overflow entry. count has already been advanced for them, so it still
                    // includes them in the indexes used afterwards.
                    default:
                        break;

                }

            } else {
                // Tabs not shown in the tab bar are listed under "More"
                tabRemaining.add(tabObj);

            }
        }

        // Only when userloginforapp is true is a Settings entry added. It uses id 101, above every
        // id the switch handles, and display false like the other overflow beans.
        if (sharedpreferences.getBoolean("userloginforapp", false) == true) {

            tabBean more = new tabBean();
            more.setName("Settings");
            more.setId(101);
            more.setDisplay(false);
            more.setTitle("Settings");
            more.setHeading(false);
            more.setShowontab("Settings");
            // Appended after every fetched bean, so Settings is always the last overflow entry.
            tabRemaining.add(more);

        }

        // The More tab exists only when the overflow list has entries. With every bean displayed
        // and no login flag, there is no More tab.
        if (tabRemaining.size() > 0) {

            // The intent carries only a name extra; the overflow beans stay in the static
            // tabRemaining field rather than in the intent.
            Intent intent = new Intent().setClass(this, More.class);
            intent.putExtra("name", "More");

            // The tag "more" cannot match a tag built from a numeric bean id.
            spec = tabHost.newTabSpec("more").setIndicator("More", getResources().getDrawable(R.drawable.more_selector))
                    .setContent(intent);

            tabHost.addTab(spec);
            // Here count equals the number of displayed beans. When all of them matched a case,
            // More lands right after the last real tab; for example, four tabs occupy children 0
            // to 3 and More is child 4.
            tabHost.getTabWidget().getChildAt(count)
                    .setBackgroundColor(android.R.color.transparent);
        }
    }


}
