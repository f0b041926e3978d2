/*
 * Shows the club's team list and sends a tap either to TeamScreen or to a web page, depending on
 * the team's showontab value. Each onResume fetches the list for the club id in userBean on a
 * background thread under a progress dialog. The result is then bound through TeamListAdapter on
 * the UI thread. The list lives in a public static field, which the click handler indexes directly
 * by row position.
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
import com.beans.userBean;
import com.utils.KsopDAO;
import com.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 *  this class display the Team List
 */
public class TeamListActivity extends Activity {
    ListView lst;
    ProgressDialog pd;
    /**
     * Replaced on every fetch. Being static, it is shared by all instances. The click handler
     * relies on its order matching the adapter's rows.
     */
    public static ArrayList<teamListBean> teamList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.club);
        ImageView logo=(ImageView)findViewById(R.id.imgClubLogo);
        Utils.setLogo(logo);
        TextView txtLogoTxt=(TextView)findViewById(R.id.txtLogoText);
        txtLogoTxt.setText(""+Utils.logoText);
        TextView txtHeading=(TextView)findViewById(R.id.txtScreenTitle);
        txtHeading.setText(getIntent().getStringExtra("name"));
        lst = (ListView) findViewById(R.id.lst);

        // go to TeamScreen or WebLinkPage
        lst.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // showontab is compared with "detail" ignoring case, so "Detail" also opens
            // TeamScreen. Any other value opens the team's linkname in WebLinkPage with its title.
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                                    long arg3) {
                // check which screen need to show on selected item
                if(teamList.get(arg2).getShowontab().equalsIgnoreCase("detail")) {
                    Intent i = new Intent(TeamListActivity.this, TeamScreen.class);
                    i.putExtra("pos", arg2);
                    // TeamScreen receives the bean's newTeamId, not its plain id, along with the
                    // row position under "pos" and the title under "teamName".
                    i.putExtra("id", teamList.get(arg2).getNewTeamId());
                    i.putExtra("teamName", teamList.get(arg2).getTitle());
                    // Reads tabid from the extras bundle and defaults to 0 when the key is absent.
                    i.putExtra("tabid",getIntent().getExtras().getInt("tabid"));
                    startActivity(i);
                }
                else {
                    Intent i=new Intent(TeamListActivity.this,WebLinkPage.class);
                    i.putExtra("title",teamList.get(arg2).getTitle());
                    i.putExtra("url",teamList.get(arg2).getLinkname());
                    startActivity(i);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        getSponserList();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the dialog created by getSponserList on each resume.
        pd.dismiss();
    }

    /**
     *  This method call API to get Team List Data from server
     */
    public void getSponserList() {
        pd = ProgressDialog.show(this, "", getString(R.string.loading));
        pd.setCancelable(true);
        // Integer.parseInt on the club id runs on the worker thread, e.g. "7" becomes 7. A
        // non-numeric value throws NumberFormatException.
        new Thread(new Runnable() {
            public void run() {
                // this method call to get Team List
                teamList = KsopDAO.getTeamListTeam(Integer.parseInt(userBean.getClubid()));

                // when processing is complete then below runnable code executed
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        // Returns early once the activity is finishing, so neither the dialog nor
                        // the list is touched.
                        if (isFinishing())
                            return;
                        pd.dismiss();
                        Log.d("List ", "size " + teamList.size());

                        // set adapter to list object
                        lst.setAdapter(new TeamListAdapter(TeamListActivity.this, R.layout.list_item_image, teamList));
                    }
                });
            }
        }).start();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d("Log", "Destroy ");

    }
    /**
     *  This is list Adapter class used for display team list
     */
    class TeamListAdapter extends ArrayAdapter<teamListBean> {

        ArrayList<teamListBean> item;

        public TeamListAdapter(Context context, int textViewResourceId,
                               List<teamListBean> objects) {
            super(context, textViewResourceId, objects);
            item = (ArrayList<teamListBean>) objects;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycles convertView when the ListView supplies one, and inflates list_item_image
            // only for new rows.
            if (convertView == null)
                convertView = getLayoutInflater().inflate(
                        R.layout.list_item_image, null);

            TextView txt = (TextView) convertView.findViewById(R.id.txt);
            txt.setText("" + item.get(position).getTitle());

            // Rows show only the title. The image view is hidden on every bind.
            convertView.findViewById(R.id.img).setVisibility(View.GONE);

            // return the converview
            return convertView;
        }

    }
}
