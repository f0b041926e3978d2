/*
 * Shows the sub teams of one team and opens, for a tapped sub team, the screen that belongs to the
 * tab the user came from. getSponserList fetches the sub teams for the "id" extra on a background
 * thread while a cancelable progress dialog is shown, then binds them through TeamListAdapter on
 * the UI thread. A tap reads the chosen bean back from the adapter and passes the incoming "tabid"
 * and "name" extras with the bean's id to startActivity(int, String, int). That method maps the
 * tab number to a target activity. The teamList field is written by the worker thread and read
 * only inside the runnable posted back to the UI thread.
 */
package com.veldanix;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.beans.teamListBean;
import com.utils.KsopDAO;
import com.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 *  This class create SubTeam List of Club Team
 */
public class SubTeam extends Activity {

    /**
     * Written by the worker thread in getSponserList and read on the UI thread only after
     * runOnUiThread posts back.
     */
    ArrayList<teamListBean> teamList;
    ListView lst;
    /**
     * Created in getSponserList, and dismissed either when the data arrives or in onDestroy.
     */
    ProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.club);
        TextView txtHeading=(TextView)findViewById(R.id.txtScreenTitle);
        txtHeading.setText("Sub Team");
        lst = (ListView) findViewById(R.id.lst);
        // Runs once per creation, not on each resume. lst must already be looked up, since the
        // posted runnable sets its adapter.
        getSponserList();
        ImageView logo = (ImageView) findViewById(R.id.imgClubLogo);
        Utils.setLogo(logo);
        TextView txtLogoTxt=(TextView)findViewById(R.id.txtLogoText);
        txtLogoTxt.setText(""+Utils.logoText);

        // ad onclick listener on list view
        lst.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                                    long arg3) {
                // The bean comes from the adapter at position arg2, so the tap matches the row the
                // list shows. Its id, not the parent team id, is what the target screen receives.
                teamListBean tm = (teamListBean) arg0.getAdapter().getItem(arg2);

                // open the screen of the current tab for the selected sub team
                startActivity(getIntent().getIntExtra("tabid", 0), getIntent().getStringExtra("name"), tm.getId());
            }
        });
    }

    /**
     *  This method call API to get Sub Team List Data from server
     */
    public void getSponserList() {
        // Shown before the thread starts, so the dialog exists when the UI runnable dismisses it.
        // Being cancelable, the user can close it with back while the fetch keeps running.
        pd = ProgressDialog.show(this, "", getString(R.string.loading));
        pd.setCancelable(true);
        // The network call runs off the main thread, and its result comes back through
        // runOnUiThread.
        new Thread(new Runnable() {
            public void run() {
                // this method call to get Sub Team List
                teamList = KsopDAO.getSubTeamList(getIntent().getIntExtra("id", 0));

                // when processing is complete then below runnable code executed
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        // Skips touching the dialog and the list when the activity is already
                        // closing, for example after the user left while the fetch was still
                        // running.
                        if (isFinishing())
                            return;
                        pd.dismiss();
                        Log.d("List ", "size " + teamList.size());

                        // set adapter to list object
                        lst.setAdapter(new TeamListAdapter(SubTeam.this, R.layout.list_item_image, teamList));
                    }
                });
            }
        }).start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the dialog when the activity is destroyed before the fetch finishes.
        pd.dismiss();
        Log.d("Log", "Destroy ");

    }

    /**
     *  This is list Adapter class used for show sub team list
     */
    class TeamListAdapter extends ArrayAdapter<teamListBean> {

        /**
         * A typed reference to the same list given to the ArrayAdapter constructor, used by
         * getView for indexed access. The cast requires an ArrayList at run time.
         */
        ArrayList<teamListBean> item;

        public TeamListAdapter(Context context, int textViewResourceId,
                               List<teamListBean> objects) {
            super(context, textViewResourceId, objects);
            item = (ArrayList<teamListBean>) objects;
        }

        /**
         * Reuses convertView when the ListView supplies one and inflates list_item_image only for
         * new rows. Each row shows just the title.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null)
                convertView = getLayoutInflater().inflate(
                        R.layout.list_item_image, null);

            TextView txt = (TextView) convertView.findViewById(R.id.txt);
            txt.setText("" + item.get(position).getTitle());

            // The image view is hidden on every bind, so a recycled row never shows an image.
            convertView.findViewById(R.id.img).setVisibility(View.GONE);

            // return view to display
            return convertView;
        }

    }

// open the screen matching the tab id with the selected sub team id
    public void startActivity(int id, String name, int subTeamId) {
        // Tab ids with a case are 1 to 16 and 24. For example, tab 3 with sub team 42 opens News
        // with "id" 42 and the tab name under "name". Most cases put the id as an int.
        Intent intent=null;
        switch (id) {
        case 1:
            intent = new Intent().setClass(SubTeam.this, About.class);
                intent.putExtra("id", subTeamId);
                intent.putExtra("name", name);
                break;

            case 2:
                intent = new Intent().setClass(SubTeam.this, Event.class);
                intent.putExtra("id", subTeamId);
                intent.putExtra("name", name);
                break;

            case 3:
                intent = new Intent().setClass(SubTeam.this, News.class);
                intent.putExtra("id", subTeamId);
                intent.putExtra("name", name);
                break;
            case 4:
                intent = new Intent().setClass(SubTeam.this, Sponsor.class);
                intent.putExtra("id", subTeamId);
                intent.putExtra("name", name);
                break;

            case 5:
                // For tabs 5, 11, 12 and 13, the isHeading extra copied along from TeamList
                // chooses between a heading list screen and a flat list screen. getExtras()
                // requires the launching intent to carry extras.
                if (getIntent().getExtras().getBoolean("isHeading"))

                    intent = new Intent().setClass(SubTeam.this, FixtureHeadingList.class);

                else
                    intent = new Intent().setClass(SubTeam.this, FixtureList.class);

                intent.putExtra("id", subTeamId);
                intent.putExtra("name", name);

                break;

            case 6:
                intent = new Intent().setClass(SubTeam.this, Membership.class);
                intent.putExtra("id", subTeamId);
                intent.putExtra("name", name);
                break;

            case 7:
                intent = new Intent().setClass(SubTeam.this, Merchandise.class);
                intent.putExtra("id", subTeamId);
                intent.putExtra("name", name);
                break;

            case 8:
                intent = new Intent().setClass(SubTeam.this, GraoundsActivity.class);
                intent.putExtra("id", subTeamId);
                intent.putExtra("name", name);
                break;

            case 9:
                intent = new Intent().setClass(SubTeam.this, TrainingScreen.class);
                intent.putExtra("id", subTeamId);
                intent.putExtra("name", name);
                break;

            case 10:
                intent = new Intent().setClass(SubTeam.this, TeamScreen.class);
                intent.putExtra("tabid", id);
                intent.putExtra("id", "" + subTeamId);
                intent.putExtra("name", name);

                break;
            case 11:
                if (getIntent().getExtras().getBoolean("isHeading"))
                    intent = new Intent().setClass(SubTeam.this, ResultHeadingList.class);
                else
                    intent = new Intent().setClass(SubTeam.this, ResultScren.class);

                intent.putExtra("id", subTeamId);
                intent.putExtra("name", name);

                break;

            case 12:
                if (getIntent().getExtras().getBoolean("isHeading"))
                    intent = new Intent().setClass(SubTeam.this, LadderDivision.class);
                else
                    intent = new Intent().setClass(SubTeam.this, LadderScreen.class);

                intent.putExtra("id", subTeamId);
                intent.putExtra("name", name);
                break;

            case 13:
                if (getIntent().getExtras().getBoolean("isHeading"))
                    intent = new Intent().setClass(SubTeam.this, StatisticsHeadingList.class);

                else
                    intent = new Intent().setClass(SubTeam.this, StatisticsScreen.class);

                intent.putExtra("id", subTeamId);
                intent.putExtra("name", name);
                break;

            case 14:
                intent = new Intent().setClass(SubTeam.this, PlayerList.class);
                intent.putExtra("id", subTeamId);
                intent.putExtra("name", name);
                break;
            case 15:
                intent = new Intent().setClass(SubTeam.this, TeamImages.class);
                intent.putExtra("id", subTeamId);
                intent.putExtra("name", name);
                break;

            case 16:
                intent = new Intent().setClass(SubTeam.this, TeamVideo.class);
                intent.putExtra("id", subTeamId);
                intent.putExtra("name", name);
                break;

            case 24:
                intent = new Intent().setClass(SubTeam.this, NewsByUser.class);
                intent.putExtra("id", subTeamId);
                intent.putExtra("name", name);
                break;

            default:
                break;
        }
        // Written after the switch, so every target screen learns which tab it was opened for.
        intent.putExtra("tabid", id);
        startActivity(intent);
    }

}
