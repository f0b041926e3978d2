/*
 * Fetches bitmaps over the network on three daemon threads and keeps the results in static maps
 * shared by every instance. loadImage answers from the cache under a lock, or adds the caller's
 * listener to pending and, for the first request of a URL, queues fetch. fetch downloads outside
 * the lock, then records the bitmap or the failure, takes the waiting list, and posts each
 * listener onto the main looper.
 */
package com.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Loads images from URLs in the background. Bitmaps are cached by URL for
 * all instances; a URL that failed is not fetched again.
 */
public class ImageLoader {

	public interface ImageLoadedListener {
		void imageLoaded(Bitmap imageBitmap);
	}

	/**
	 * cache, failed and pending are all guarded by synchronizing on cache, and a URL sits in at
	 * most one of them at a time.
	 */
	private static final HashMap<String, Bitmap> cache = new HashMap<String, Bitmap>();
	private static final HashSet<String> failed = new HashSet<String>();
	// listeners waiting for a URL that is being fetched
	private static final HashMap<String, ArrayList<ImageLoadedListener>> pending = new HashMap<String, ArrayList<ImageLoadedListener>>();

	/**
	 * Daemon threads, so idle loader threads do not keep the process alive; at most three
	 * downloads run at once and the rest queue.
	 */
	private static final ExecutorService pool = Executors.newFixedThreadPool(3,
			new ThreadFactory() {
				@Override
				public Thread newThread(Runnable r) {
					Thread t = new Thread(r, "ImageLoader");
					t.setDaemon(true);
					return t;
				}
			});

	/**
	 * Returns the cached bitmap, or null and fetches it; the listener is then
	 * called on the UI thread with the bitmap (null if it could not be loaded).
	 */
	public Bitmap loadImage(final String url, ImageLoadedListener listener) {
		synchronized (cache) {
			Bitmap bm = cache.get(url);
			// A URL in failed returns null at once without keeping the listener, so that listener
			// is never called.
			if (bm != null || failed.contains(url)) {
				return bm;
			}
			ArrayList<ImageLoadedListener> waiting = pending.get(url);
			// Only the first request for a URL queues a fetch, and later requests join its list,
			// so five views asking for one URL cause one download.
			if (waiting == null) {
				waiting = new ArrayList<ImageLoadedListener>();
				pending.put(url, waiting);
				pool.execute(new Runnable() {
					@Override
					public void run() {
						fetch(url);
					}
				});
			}
			if (listener != null) {
				waiting.add(listener);
			}
		}
		return null;
	}

	public void loadSingleImageBm(String url, final ImageView view) {
		if (view == null) {
			return;
		}
		Bitmap bm = loadImage(url, new ImageLoadedListener() {
			@Override
			public void imageLoaded(Bitmap imageBitmap) {
				if (imageBitmap != null) {
					view.setImageBitmap(imageBitmap);
				}
			}
		});
		if (bm != null) {
			view.setImageBitmap(bm);
		}
	}

	private static void fetch(String url) {
		final Bitmap bm = download(url);
		final ArrayList<ImageLoadedListener> waiting;
		synchronized (cache) {
			if (bm != null) {
				cache.put(url, bm);
			} else {
				failed.add(url);
			}
			// Removing the list in the same locked step that records the result means a later
			// loadImage sees the cache or failed entry and never joins a list that is already
			// being drained.
			waiting = pending.remove(url);
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				for (ImageLoadedListener l : waiting) {
					l.imageLoaded(bm);
				}
			}
		});
	}

	private static Bitmap download(String url) {
		// Null, blank or the literal text "null" counts as a failure without a network call.
		if (url == null || url.trim().length() == 0 || url.equals("null")) {
			return null;
		}
		InputStream in = null;
		try {
			URLConnection conn = new URL(url.trim()).openConnection();
			conn.setConnectTimeout(15000);
			conn.setReadTimeout(15000);
			in = conn.getInputStream();
			return BitmapFactory.decodeStream(in);
		} catch (Exception e) {
			return null;
		} catch (OutOfMemoryError e) {
			return null;
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (Exception e) {
					// ignore
				}
			}
		}
	}
}
