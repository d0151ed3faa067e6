/*
 * Shows a list of data objects as labelled Google Maps markers and reports map events to the host
 * activity, which must implement MapListener. The lifecycle runs in order: onAttach binds the
 * listener, onCreate builds the marker table, onCreateView wraps the map view in a
 * TouchableWrapper, and onResume requests the map so that onMapReady can register callbacks, apply
 * the stored map type and call mapLoaded. Markers live in a table keyed by each object's map id,
 * and lookups by Google marker id scan that table. Automatic camera framing depends on
 * mDisableAutoZoom and mItemCurrentlyViewed: a viewed item gets a close-up, otherwise locked
 * markers are framed, else visible ones. A drag gesture on the wrapper turns framing off and shows
 * a lock button that turns it back on.
 */
package fi.raltetec.mobiilikiho.ui.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.app.AppUser;
import fi.raltetec.mobiilikiho.ui.dialogs.ListViewDialogFragment;
import fi.raltetec.mobiilikiho.ui.extensions.ContextExtKt;
import fi.raltetec.mobiilikiho.utils.Utils;
import fi.raltetec.mobiilikiho.utils.mapinterface.AsyncGeocoder;
import fi.raltetec.mobiilikiho.utils.mapinterface.IMapObject;
import fi.raltetec.mobiilikiho.utils.mapinterface.LockableMarker;
import fi.raltetec.mobiilikiho.utils.mapinterface.OnGeocodeReadyListener;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class MapFragment extends SupportMapFragment implements
        GoogleMap.OnInfoWindowClickListener,
        GoogleMap.OnMapClickListener,
        GoogleMap.OnMyLocationButtonClickListener,
        GoogleMap.OnMarkerClickListener,
        GoogleMap.OnMarkerDragListener,
        OnMapReadyCallback
{
    public static final String TAG = "MapFragment";

    /**
     * Location client built on the first my-location tap, disconnected in onPause and connected
     * again on a later tap.
     */
    GoogleApiClient client;

    /**
     * The map view created by the superclass, kept so the lock-button overlay can be found in it
     * or added to it.
     */
    public View mOriginalContentView;
    public TouchableWrapper mTouchView;
    protected GoogleMap map;

    /**
     * Host activity cast in onAttach; every map event and lifecycle notice goes through it.
     */
    private MapListener mListener;
    /**
     * Keyed by IMapObject.getMapId(). clearMap replaces the whole table rather than emptying it.
     */
    private Hashtable<String, LockableMarker> mMarkers;
    /**
     * When true, boundToVisible leaves the camera alone and getboundToItemsCount returns 0. Set by
     * showMapObject and changeMapAutoFocus(true); cleared by addObjects, hideMapObjectInfo and
     * changeMapAutoFocus(false).
     */
    private boolean mDisableAutoZoom;
    /**
     * Map id of the object opened by showMapObject. While its marker is still in the table,
     * framing zooms to that marker alone.
     */
    private String mItemCurrentlyViewed;
    /**
     * Latest geocoding task; it is cancelled on pause or when geocode starts a new one.
     */
    private AsyncGeocoder mGeocoder;
    /**
     * Set in onPause and cleared in onResume; each animation frame checks it and jumps the marker
     * to its target when it is set.
     */
    private boolean mStopAnimating;

    /**
     * Converts dp to pixels, rounding by adding 0.5 before truncating. For example, at density
     * 1.5, 11 dp gives 16.5 + 0.5 = 17 px.
     */
    public static int convertToPixels(Context context, int nDP)
    {
        final float conversionScale = context.getResources().getDisplayMetrics().density;
        return (int) ((nDP * conversionScale) + 0.5f);
    }

    /**
     * Every mapID argument is this fragment's view id from getId().
     */
    public interface MapListener
    {
         void mapLoaded(int mapID);
         void mapDestroyed(int mapID);
         void onMyLocationButtonClickListener(Location location);
         /**
          * The result is handed back to Maps as the marker-click result; true suppresses the
          * default centering and info window.
          */
         boolean onMarkerClicked(IMapObject marker);
         /**
          * Returning false makes the fragment close the viewed object's info window and reframe
          * the camera.
          */
         boolean onMapClicked(LatLng ll);
         /**
          * Returning null selects the fragment's own adapter, which keeps the default info window.
          */
         GoogleMap.InfoWindowAdapter getInfoAdapter();
         void onViewMapObjectInfo(IMapObject dataObject);
    }

    @Override
    public void onAttach(Activity activity)
    {
        // The host must implement MapListener, and the fragment needs a non-zero view id because
        // that id is reported as mapID. A zero id is raised as a NullPointerException.
        super.onAttach(activity);

        try
        {
            mListener = (MapListener)activity;

            if (getId() == 0)
                throw new NullPointerException("Map id is empty!");
        }
        catch(ClassCastException e)
        {
            throw new ClassCastException(activity + " must implement MapListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Fresh state for each created fragment: an empty marker table and no viewed item.
        mMarkers = new Hashtable<>();
        mDisableAutoZoom = false;
        mItemCurrentlyViewed = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Wrapping the map's view lets TouchableWrapper see drag gestures before the map consumes
        // them.
        mOriginalContentView = super.onCreateView(inflater, container, savedInstanceState);

        mTouchView = new TouchableWrapper(getActivity());
        mTouchView.addView(mOriginalContentView);

        return mTouchView;
    }

    @Override
    public void onResume()
    {
        super.onResume();

        mStopAnimating = false;
        // The map is requested on every resume, so onMapReady registers its listeners and calls
        // mapLoaded again each time.
        getMapAsync(this);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Stops marker animations that are still running; the next frame places the marker at its
        // target.
        mStopAnimating = true;

        if (client != null)
            client.disconnect();

        if (mGeocoder != null)
            mGeocoder.cancel(true);
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Removes every marker and resets the table before telling the host that this map id is
        // gone.
        clearMap();
        mListener.mapDestroyed(getId());
    }

    @Override
    public void onMapReady(GoogleMap googleMap)
    {
        map = googleMap;
        GoogleMap.InfoWindowAdapter adapter = mListener.getInfoAdapter();
        // All click, drag and my-location events are routed through this fragment, which then
        // forwards them to the listener.
        getMap().setInfoWindowAdapter(adapter == null ? new MapObjectInfoWindowAdapter() : adapter);
        getMap().setOnInfoWindowClickListener(this);
        getMap().setOnMapClickListener(this);
        getMap().setOnMarkerDragListener(this);
        getMap().setOnMyLocationButtonClickListener(this);
        getMap().setOnMarkerClickListener(this);

       // The my-location layer is enabled only when fine location permission has been granted.
       if (ContextExtKt.hasPermissions(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION))
        {
            getMap().setMyLocationEnabled(true);
        }

        // Reads the map type saved under the same key that changeMapType writes, defaulting to the
        // normal type.
        int mapType = AppUser.get(getActivity()).getSetting("map_type", GoogleMap.MAP_TYPE_NORMAL);
        getMap().setMapType(mapType);
        
        map.setOnMapLongClickListener(new GoogleMap.OnMapLongClickListener()
        {
            @Override
            public void onMapLongClick(LatLng point)
            {
                if (getActivity() != null)
                {
                    Vibrator vibe = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                    // A long press vibrates for 300 ms, then opens a chooser listing the
                    // getMapViews labels.
                    vibe.vibrate(300);

                    ListViewDialogFragment.build(1, getString(R.string.choose_map), getMapViews())
                            .show(MapFragment.this.getFragmentManager(), "ListViewDialogFragment");
                }
            }
        });

        // The host is told the map is usable before the initial camera is set to a fixed
        // coordinate at zoom 2 without animation.
        mListener.mapLoaded(getId());
        changeCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(63.330367952754955, 26.21337749999948), 2f), false);
    }

    @Override
    public void onInfoWindowClick(Marker marker)
    {
        // Finds the entry by Google marker id and passes its data object to the host for a detail
        // view.
        LockableMarker lockableMarker = getByMarkerId(marker.getId());
        mListener.onViewMapObjectInfo(lockableMarker.getDataObject());
    }

    @Override
    public void onMapClick(LatLng ll)
    {
        // The host may handle the click itself; if it does not, any open object view is closed.
        if (!mListener.onMapClicked(ll))
            hideMapObjectInfo();
    }

    @Override
    public boolean onMyLocationButtonClick()
    {
        // Handles three cases. With no client, one is built and connected and the location is
        // delivered in onConnected. With a connected client, the last location is delivered at
        // once. With a disconnected client, it is connected again.
        if (client == null)
        {
            client = new GoogleApiClient.Builder(getActivity())
                    .addApi(LocationServices.API)
                    .addOnConnectionFailedListener((ConnectionResult ar) ->
                    {

                    }).addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks()
                    {
                        @Override
                        public void onConnected(Bundle bundle)
                        {
                            mListener.onMyLocationButtonClickListener(LocationServices.FusedLocationApi.getLastLocation(client));
                        }

                        @Override
                        public void onConnectionSuspended(int i)
                        {
                        }
                    }).build();

            client.connect();
        }
        else if (client.isConnected())
        {
            mListener.onMyLocationButtonClickListener(LocationServices.FusedLocationApi.getLastLocation(client));
        }
        else
        {
            client.connect();
        }

        // Returning false lets Maps also run its default move to the user's location.
        return false;
    }

    @Override
    public boolean onMarkerClick(Marker marker)
    {
        // Markers not in the table return false, so Maps applies its default click behaviour.
        IMapObject mo = getObject(marker);

        if (mo != null)
            return mListener.onMarkerClicked(mo);

        return false;
    }

    @Override
    public void onMarkerDrag(Marker marker)
    {
    }

    @Override
    public void onMarkerDragEnd(Marker marker)
    {
        // After a drag, the new marker position is written back into the data object and the entry
        // is stored again under the object's map id.
        LockableMarker lm = getByMarkerId(marker.getId());

        if (lm != null)
        {
            lm.setMarker(marker);
            IMapObject mo = lm.getDataObject();

            mo.setLat(marker.getPosition().latitude);
            mo.setLon(marker.getPosition().longitude);

            lm.setDataObject(mo);

            mMarkers.put(mo.getMapId(), lm);
        }
    }

    @Override
    public void onMarkerDragStart(Marker marker)
    {
    }

    /**
     * Null until onMapReady has run.
     */
    public GoogleMap getMap()
    {
        return map;
    }

    /**
     * Lists the data objects in the table's iteration order, which Hashtable does not define.
     */
    public List<IMapObject> getMapObjects()
    {
        List<IMapObject> list = new ArrayList<>();

        for (LockableMarker marker : mMarkers.values())
        {
            list.add(marker.getDataObject());
        }

        return list;
    }

    /**
     * The labels are ordered to match the indexes in changeMapType: 0 normal, 1 hybrid (satellite
     * label), 2 terrain (ground label).
     */
    public String[] getMapViews()
    {
        String[] arr = new String[3];
        arr[0] = getString(R.string.normal);
        arr[1] = getString(R.string.satellite);
        arr[2] = getString(R.string.ground);
        return arr;
    }

    /**
     * Linear scan comparing Google marker ids; returns null when no entry matches.
     */
    private LockableMarker getByMarkerId(String markerId)
    {
        for (LockableMarker marker : mMarkers.values())
        {
            if (marker.getMarker().getId().equals(markerId))
                return marker;
        }

        return null;
    }

    /**
     * Replaces every marker and resets the viewed-item and zoom-lock state so the new set is
     * framed. addObject throws if the map is not ready yet.
     */
    public void addObjects(List<IMapObject> objects, boolean draggable)
    {
        clearMap();
        mDisableAutoZoom = false;
        mItemCurrentlyViewed = null;

        for (IMapObject mo : objects)
            addObject(mo, draggable);

        boundToVisible();
    }

    public int getboundToItemsCount()
    {
        // Counts the markers that boundToVisible would frame, using the same order of checks. For
        // example, with three markers and one locked it returns 1; with none locked and two
        // visible it returns 2. animateMarker uses the result to decide whether to follow a lone
        // marker.
        if (mDisableAutoZoom)
            return 0;

        if (!Utils.isEmpty(mItemCurrentlyViewed) && mMarkers.containsKey(mItemCurrentlyViewed))
            return 1;

        int itemsAddedToBounds = 0;

        for (LockableMarker marker : mMarkers.values())
        {
            if (marker.isLocked())
                itemsAddedToBounds++;
        }

        //If no items are locked, list all visible objects
        if (itemsAddedToBounds == 0)
        {
            for (LockableMarker marker : mMarkers.values())
            {
                if (marker.getMarker().isVisible())
                    itemsAddedToBounds++;
            }
        }

        return itemsAddedToBounds;
    }

    //Method to zoom out camera to see all markers which are set to be visible
    public void boundToVisible()
    {
        // A user drag or a viewed item locks the camera where it is.
        if (mDisableAutoZoom)
            return;

        // A viewed item gets a close-up at zoom 15.5. If it has since been removed from the table,
        // the stale state is cleared and normal framing continues.
        if (!Utils.isEmpty(mItemCurrentlyViewed))
        {
            if (mMarkers.containsKey(mItemCurrentlyViewed))
            {
                LockableMarker lm = mMarkers.get(mItemCurrentlyViewed);

                changeCamera(CameraUpdateFactory.newCameraPosition(
                        new CameraPosition.Builder().target(lm.getMarker().getPosition()).zoom(15.5f)
                                .build()), true);

                return;
            }
            else
            {
                mDisableAutoZoom = false;
                mItemCurrentlyViewed = null;
            }
        }

        // Locked markers take priority; visible markers are framed only when none are locked.
        // Locked markers count even if hidden.
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        int itemsAddedToBounds = 0;
        LockableMarker lastLM = null;

        for (LockableMarker marker : mMarkers.values())
        {
            if (marker.isLocked())
            {
                boundsBuilder.include(marker.getMarker().getPosition());
                itemsAddedToBounds++;
                lastLM = marker;
            }
        }

        //If no items are locked, list all visible objects
        if (itemsAddedToBounds == 0)
        {
            for (LockableMarker marker : mMarkers.values())
            {
                if (marker.getMarker().isVisible())
                {
                    boundsBuilder.include(marker.getMarker().getPosition());
                    itemsAddedToBounds++;
                    lastLM = marker;
                }
            }
        }

        // Two or more points are fitted with 60 px padding; a single point is centred at zoom 16;
        // with no points the camera does not move.
        if (itemsAddedToBounds > 1)
        {
            changeCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 60), true);
        }
        else
        {
            if (lastLM != null)
            {
                // Keeps the current bearing when a camera position is available, so centering does
                // not rotate the map.
                if (getMap() != null && getMap().getCameraPosition() != null)
                {
                    changeCamera(CameraUpdateFactory.newCameraPosition(
                        new CameraPosition.Builder().target(lastLM.getMarker().getPosition()).bearing(getMap().getCameraPosition().bearing).zoom(16.0f)
                                .build()), true);

                }
                else
                {
                    changeCamera(CameraUpdateFactory.newCameraPosition(
                            new CameraPosition.Builder().target(lastLM.getMarker().getPosition()).zoom(16.0f)
                                    .build()), true);
                }
            }
        }
    }

    private void changeCamera(CameraUpdate update, boolean animate)
    {
        // No completion callback is needed for this overload.
        changeCamera(update, null, animate);
    }

    private void changeCamera(final CameraUpdate update, final GoogleMap.CancelableCallback callback, final boolean animate)
    {
        // Does nothing until the map exists. The update itself runs inside a getMapAsync callback,
        // animating with the optional callback or moving instantly.
        if (getMap() == null)
            return;

        getMapAsync((GoogleMap googleMap) ->
        {
            if (animate)
                getMap().animateCamera(update, callback);
            else
                getMap().moveCamera(update);
        });
    }

    public void clearMap()
    {
        // Clears every marker from the map, then starts a new table. The viewed item and zoom lock
        // are not reset here.
        if (getMap() != null)
            getMap().clear();

        mMarkers = new Hashtable<>();
    }
    
    public void showMapObject(IMapObject mapObject)
    {
        // Hides the lock overlay first, then sets the flags after the camera and info-window
        // calls. With mDisableAutoZoom set, later boundToVisible calls return early. The object
        // must already be in the table, because its map id is looked up directly.
        changeMapAutoFocus(false);
        Marker marker = mMarkers.get(mapObject.getMapId()).getMarker();

        changeCamera(CameraUpdateFactory.newCameraPosition(
                new CameraPosition.Builder().target(marker.getPosition()).zoom(15.5f)
                        .build()), true);

        marker.showInfoWindow();
        mDisableAutoZoom = true;
        mItemCurrentlyViewed = mapObject.getMapId();
    }

    public void removeMapObject(String mapID)
    {
        // Removes both the map marker and the table entry; unknown ids are ignored. A matching
        // viewed id is left in place and is cleared by boundToVisible later.
        if (mMarkers != null)
        {
            LockableMarker lm = mMarkers.get(mapID);

            if (lm != null)
            {
                lm.getMarker().remove();
                mMarkers.remove(mapID);
            }
        }
    }

    public boolean hasObject(IMapObject object)
    {
        if (object == null)
            return false;

        // Objects are matched by map id only, not by position or content.
        return mMarkers != null && mMarkers.containsKey(object.getMapId());
    }

    /**
     * Linear scan comparing Google marker ids; returns null when nothing matches or no table
     * exists.
     */
    public IMapObject getObject(Marker marker)
    {
        if (mMarkers == null)
            return null;

        for (LockableMarker m : mMarkers.values())
        {
            if (m.getMarker().getId().equals(marker.getId()))
                return m.getDataObject();
        }

        return null;
    }

    /***
     * Add object to map
     * @param object Object to add
     * @param draggable Is marker draggable
     * @return True if object was added to map, False if object already exists on map
     */
    public boolean setObject(IMapObject object, boolean draggable)
    {
        if (!hasObject(object))
        {
            addObject(object, draggable);

            return true;
        }

        return false;
    }

    public boolean setObject(IMapObject object)
    {
        // Adds the object as a non-draggable marker.
        return setObject(object, false);
    }

    /***
     * Add object to map without checking if it already exists
     * @param object Object to add
     */
    private void addObject(IMapObject object, boolean draggable)
    {
        // Locked objects are forced visible so the markers they are framed by can be seen.
        if (object.isLocked())
            object.setVisible(true);

        // Wraps the data object; the Google marker is attached after addMarker succeeds.
        LockableMarker marker = LockableMarker.createFrom(object);
        LatLng mark = new LatLng(object.getLat(), object.getLon());
        String title = object.getMapName();
        boolean visible = object.isVisible();
        // The icon is the green marker drawable with the object's short name drawn onto it.
        BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(
                writeTextOnDrawable(R.drawable.mapicon_green, object.getMapNameShort()));
        String snippet = object.getShortDescription();

        //If information window has no further information, quide user to click the object, where
        //additional information can be added
        if (object.getMapObjectCategory() == 3 && Utils.isEmpty(snippet))
            snippet = getString(R.string.touch_adding_further_information);

        MarkerOptions mo = new MarkerOptions().position(mark).title(title).draggable(draggable)
                .visible(visible).snippet(snippet).icon(icon);

        // Markers cannot be created before onMapReady has set the map.
        if (getMap() == null)
            throw new NullPointerException("MAP IS NULL!");

        Marker m = getMap().addMarker(mo);

        if (m != null)
            marker.setMarker(m);

        // Overwrites any earlier entry under the same map id; setObject checks hasObject first to
        // avoid this.
        mMarkers.put(object.getMapId(), marker);
    }

    /**
     * Animate marker from current position to selected position
     */
    private void animateMarker(final Marker marker, final LatLng toPosition)
    {
        // positionChanged catches these NullPointerExceptions and falls back to placing the marker
        // directly.
        if (toPosition == null)
            throw new NullPointerException("Position cannot be null");

        final Handler handler = new Handler();
        final long start = SystemClock.uptimeMillis();
        // The start point is converted to a screen pixel and back, which rounds it to the nearest
        // pixel's coordinate.
        final android.graphics.Point startPoint = getMap().getProjection().toScreenLocation(marker.getPosition());
        final LatLng startLatLng = getMap().getProjection().fromScreenLocation(startPoint);

        if (startLatLng == null)
            throw new NullPointerException("Start point projection failed");

        final Interpolator interpolator = new LinearInterpolator();
        final long duration = 5000;

        // When exactly one marker is being framed, the camera moves to the destination at zoom 16
        // so it follows that marker.
        if (getboundToItemsCount() == 1)
        {
            changeCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                            .target(toPosition).zoom(16f)
                            .build())
                    , true);
        }

        // Each frame runs on the main handler; a new frame is posted every 16 ms until 5000 ms
        // have passed.
        handler.post(new Runnable()
        {
            public void run()
            {
                // The fragment has paused, so the marker jumps to its target and no more frames
                // are posted.
                if (mStopAnimating)
                {
                    marker.setPosition(toPosition);
                    return;
                }

                long elapsed = SystemClock.uptimeMillis() - start;
                // Linear progress clamped to 1. For example, after 2500 ms t is 0.5, so each
                // coordinate sits at the midpoint between start and target.
                float t = interpolator.getInterpolation(Math.min(1f, (float) elapsed / duration));
                double lng = t * toPosition.longitude + (1 - t) * startLatLng.longitude;
                double lat = t * toPosition.latitude + (1 - t) * startLatLng.latitude;

                LatLng currentPostion = new LatLng(lat, lng);
                marker.setPosition(currentPostion);

                // At t = 1 the marker is already at its target, so no further frame is posted.
                if (t < 1.0)
                {
                    if (!mStopAnimating)
                    {
                        handler.postDelayed(this, 16);
                    }
                    else
                    {
                        marker.setPosition(toPosition);
                    }
                }
            }
        });
    }

    public void positionChanged(IMapObject dataObject)
    {
        // The object must already be in the table. A failed animation, such as a null map or
        // projection, is replaced by an instant move.
        Marker marker = mMarkers.get(dataObject.getMapId()).getMarker();

        if (marker != null)
        {
            try
            {
                animateMarker(marker, new LatLng(dataObject.getLat(), dataObject.getLon()));
            }
            catch (NullPointerException ignored)
            {
                marker.setPosition(new LatLng(dataObject.getLat(), dataObject.getLon()));
            }
        }
    }

    public void hideMapObjectInfo()
    {
        // Only acts while an object is being viewed. It closes that object's info window, clears
        // the lock and reframes the remaining markers.
        if (mItemCurrentlyViewed != null)
        {
            LockableMarker lm = mMarkers.get(mItemCurrentlyViewed);

            if (lm != null && lm.getMarker().isInfoWindowShown())
            {
                lm.getMarker().hideInfoWindow();
            }

            mDisableAutoZoom = false;
            mItemCurrentlyViewed = null;
            boundToVisible();
        }
    }

    public void geocode(OnGeocodeReadyListener listener)
    {
        // Only one geocoding task runs at a time; the previous one is cancelled before the
        // listener is handed to a new task.
        if (mGeocoder != null)
        {
            mGeocoder.cancel(true);
            mGeocoder = null;
        }

        mGeocoder = new AsyncGeocoder(getActivity());
        mGeocoder.execute(listener);
    }

    private Bitmap writeTextOnDrawable(int drawableId, String text)
    {
        // The decoded resource is copied as mutable ARGB_8888 because a Canvas can draw only on a
        // mutable bitmap.
        Bitmap bm = BitmapFactory.decodeResource(getResources(), drawableId).copy(Bitmap.Config.ARGB_8888, true);
        Typeface tf = Typeface.create("Helvetica", Typeface.BOLD);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        paint.setTypeface(tf);
        paint.setTextAlign(Paint.Align.CENTER);
        // White, bold, centred text at 11 dp, which scales with screen density.
        paint.setTextSize(convertToPixels(getActivity(), 11));

        Rect textRect = new Rect();

        // An empty label returns the plain icon.
        if (!Utils.isEmpty(text))
        {
            paint.getTextBounds(text, 0, text.length(), textRect);

            // Width is measured at 11 dp. If the text fills the bitmap width minus 4 px or more,
            // it drops to 7 dp without being measured again. The baseline is half the height minus
            // the mean of descent and negative ascent, which centres the glyphs vertically; both
            // axes are then shifted 2 px.
            Canvas canvas = new Canvas(bm);

            //If the text is bigger than the canvas, reduce font size
            if(textRect.width() >= (canvas.getWidth() - 4))
                paint.setTextSize(convertToPixels(getActivity(), 7));

            //Following calculations center the text horizontally and vertically
            canvas.drawText(text, (canvas.getWidth() / 2 - 2), (int) ((canvas.getHeight() / 2) - ((paint.descent() + paint.ascent()) / 2)) -2 , paint);
        }

        return bm;
    }

    public void changeMapType(int which)
    {
        if (getMap() != null)
        {
            // Index 1 is hybrid, 2 is terrain, and any other value is normal. The chosen type is
            // saved for onMapReady to read; nothing happens while the map is null.
            int value = GoogleMap.MAP_TYPE_NORMAL;

            if (which == 1)
            {
                value = GoogleMap.MAP_TYPE_HYBRID;
            }
            else if (which == 2)
            {
                value = GoogleMap.MAP_TYPE_TERRAIN;
            }

            getMap().setMapType(value);
            AppUser.get(getActivity()).setSetting("map_type", value);
        }
    }

    public void changeMapAutoFocus(boolean disable)
    {
        // Unlocking hides the overlay and re-enables framing, but does not reframe or clear a
        // viewed item.
        if (!disable)
        {
            View buttonLockedContainer = mOriginalContentView.findViewById(R.id.mapButtonLockedContainer);

            if (buttonLockedContainer != null)
                buttonLockedContainer.setVisibility(View.GONE);

            mDisableAutoZoom = false;
            return;
        }

        // If the lock came from a viewed item, the item is dropped and the code goes on to set a
        // plain user lock with the overlay. If the user already set the lock, nothing changes.
        if (disable && mDisableAutoZoom)
        {
            if (mItemCurrentlyViewed != null)
            {
                mItemCurrentlyViewed = null;
                mDisableAutoZoom = false;
            }
            else
            {
                return;
            }
        }

        if (disable && !mDisableAutoZoom)
        {
            mDisableAutoZoom = true;
            // The overlay is inflated only once; later locks just make it visible again.
            View buttonLockedContainer = mOriginalContentView.findViewById(R.id.mapButtonLockedContainer);

            if (buttonLockedContainer != null)
            {
                buttonLockedContainer.setVisibility(View.VISIBLE);
            }
            else
            {
                LayoutInflater inflater = LayoutInflater.from(getActivity());
                // Inflated with no parent, so layout params are set explicitly before adding it to
                // the map view. The button inside it unlocks framing.
                View child = inflater.inflate(R.layout.map_view_locked, null);
                View button = child.findViewById(R.id.imageButtonMapLocked);
                button.setOnClickListener(view -> changeMapAutoFocus(false));

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                child.setLayoutParams(params);
                ((ViewGroup)mOriginalContentView).addView(child);
            }
        }
    }


    /**
     * Watches touch events before the map receives them, without consuming any.
     */
    public class TouchableWrapper extends RelativeLayout
    {
        public TouchableWrapper(Context context)
        {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event)
        {
            // A move event carrying at least two historical samples counts as a drag and locks the
            // camera; repeated calls while locked return early.
            if (event.getAction() == MotionEvent.ACTION_MOVE && event.getHistorySize() >= 2)
                changeMapAutoFocus(true);

            return super.dispatchTouchEvent(event);
        }
    }

    /**
     * Both methods return null, which makes Maps draw its default info window with the marker's
     * title and snippet.
     */
    class MapObjectInfoWindowAdapter implements GoogleMap.InfoWindowAdapter
    {

        @Override
        public View getInfoWindow(Marker marker) {
            return null;
        }

        @Override
        public View getInfoContents(Marker marker)
        {
            return null;
        }
    }

}
