/*
 * Lists the images of one team and opens a tapped image with its title and description. Each
 * onResume calls getImagesList, which shows a progress dialog and fetches the images for the "id"
 * extra on a background thread. Back on the UI thread, it either binds them through NewsAdapter or
 * shows a no-data dialog whose button closes the screen. onPause dismisses the dialog, so every
 * resume starts a new dialog and a new fetch. The list is kept in a static field that the worker
 * thread writes and the UI runnable reads.
 */
package com.veldanix;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.beans.imageBean;
import com.utils.ImageLoader;
import com.utils.KsopDAO;
import com.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 *  This class executes when user want to see the Team Images
 */
public class TeamImages extends Activity{
    ListView lst;
    ProgressDialog pd;
    /**
     * Static, so it is shared by every instance of this activity, and each fetch replaces it.
     */
    static ArrayList<imageBean> images;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.club);
        TextView txtHeading=(TextView)findViewById(R.id.txtScreenTitle);
        txtHeading.setText(getIntent().getStringExtra("name"));
        lst=(ListView)findViewById(R.id.lst);
        ImageView logo = (ImageView) findViewById(R.id.imgClubLogo);
        Utils.setLogo(logo);
        TextView txtLogoTxt=(TextView)findViewById(R.id.txtLogoText);
        txtLogoTxt.setText(""+Utils.logoText);
        // set onclick listener on list object
        lst.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Passes the bean's title, full-size image under "url", and description to
            // ImageActivity. The thumbnail is used only in the list rows.
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // go to ImageActivity
                imageBean b = (imageBean) arg0.getAdapter().getItem(arg2);
                Intent i=new Intent(TeamImages.this,ImageActivity.class);
                i.putExtra("title", b.getTitle());
                i.putExtra("url", b.getOriginalImage());
                i.putExtra("desc", b.getDescription());
                startActivity(i);
            }
        });
    }
    /**
     * Refetching on every resume means that returning from ImageActivity reloads the list and
     * shows the loading dialog again.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // call to get the team images
        getImagesList();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the dialog created by getImagesList on each resume.
        pd.dismiss();
    }

    /**
     *  This method call API to get Team Image List from server
     */
    public void getImagesList(){
        pd=ProgressDialog.show(this, "",getString(R.string.loading));
        // Cancelable, so back closes the dialog while the worker thread still runs and later posts
        // its result.
        pd.setCancelable(true);
        new Thread(new Runnable() {
            public void run() {
                // this method call to get Team Image List
                images = KsopDAO.getTeamImages(getIntent().getIntExtra("id", 0));

                // when processing is complete then below runnable code executed
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        // Returns early when the activity is finishing, so neither the dialog nor
                        // the list is touched after the user left.
                        if (isFinishing())
                            return;
                        pd.dismiss();
                        // A non-empty result is bound to the list. A size of 0 instead shows the
                        // no-data dialog, and its button finishes the activity.
                        Log.d("List ","size "+images.size());

                        // set adapter of images list and show on list object
                        if(images.size()>0)
                        lst.setAdapter(new NewsAdapter(TeamImages.this, R.layout.list_item_image, images));
                        else
                            // show no data dialog if list size is 0
                            Utils.showDialog(TeamImages.this, "" + getString(R.string.no_data),
                                    new DialogInterface.OnClickListener() {

                                        // Closing the screen here is the only way out of the
                                        // no-data dialog's button.
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // finish the activity
                                            TeamImages.this.finish();
                                        }
                                    }).show();

                    }
                });
            }
        }).start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d("Log","Destroy ");

    }

    /**
     *  This class is used for display the image list on list object
     */
    class NewsAdapter extends ArrayAdapter<imageBean>{

        /**
         * The same list given to the superclass, read by index in getView.
         */
        ArrayList<imageBean> item;
        public NewsAdapter(Context context, int textViewResourceId,
                           List<imageBean> objects) {
            super(context, textViewResourceId, objects);
            item=(ArrayList<imageBean>)objects;
            // A new adapter, and with it a new ImageLoader, is created on every fetch.
            Loader = new ImageLoader();
        }
        ImageLoader Loader;
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows use news_item. The description goes into txtTitle and the title into txtDate.
            if(convertView==null)
                convertView=getLayoutInflater().inflate(R.layout.news_item, null);

            TextView txt=(TextView)convertView.findViewById(R.id.txtTitle);
            // text description
            txt.setText(""+item.get(position).getDescription());
            txt=(TextView)convertView.findViewById(R.id.txtDate);
            // text title
            txt.setText(""+item.get(position).getTitle());

            final ImageView imgImageView=(ImageView)convertView.findViewById(R.id.imgIcon);
            imgImageView.setVisibility(View.VISIBLE);
            // The bitmap returned now is set right away. When the listener fires,
            // notifyDataSetChanged rebinds the visible rows, so getView calls loadImage again for
            // each of them.
            Bitmap bmp = Loader.loadImage(item.get(position).getThumbImage(), new ImageLoader.ImageLoadedListener() {
                // This method call automatically when image is loaded
                public void imageLoaded(Bitmap imageBitmap) {
                    if (imageBitmap != null) {
                        // call to notifydatachange method to refresh the list
                        notifyDataSetChanged();
                    } else {
                        // On a null result, the row gets the images_normal drawable as its
                        // background before the refresh.
                        imgImageView
                                .setBackgroundResource(R.drawable.images_normal);
                        notifyDataSetChanged();
                    }
                }
            });
            imgImageView.setImageBitmap(bmp);
            // return convertView
            return convertView;
        }


    }

}
