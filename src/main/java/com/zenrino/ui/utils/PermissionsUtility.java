/*
 * Requests Android runtime permissions and reports each one as granted, denied, or denied forever
 * through a Callback. grantPermission records permissions that are already held in a shared static
 * map. For the rest it adds a view-less PermissionsFragment that issues the system request. The
 * fragment sorts the answers into that same map, hands the map to the activity if the activity
 * implements Callback, and then removes itself. Below API 23, or when everything is already held,
 * the callback gets an all-granted map at once. Two static helpers open this app's system settings
 * page so the user can change denied permissions.
 */
package com.zenrino.ui.utils;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.HashMap;

public class PermissionsUtility {

    private static PermissionsUtility permissionUtils;
    /**
     * Shared by every call and by the fragment: grantPermission clears it, the fragment path adds
     * to it, and each callback receives this same instance, so its contents change on the next
     * request.
     */
    private static HashMap<String, Integer> resultMap;
    /**
     * Values stored in the result map; DENIED_FOREVER marks a denial for which the system no
     * longer shows a rationale.
     */
    public static final int PERMISSION_GRANTED = 1;
    public static final int PERMISSION_DENIED = 0;
    public static final int PERMISSION_DENIED_FOREVER = -1;

    private PermissionsUtility() {

    }

    /**
     * Get the Singleton Instance of Class PermissionsUtility
     *
     * @return   PermissionsUtility
     */
    public static PermissionsUtility getInstance() {
        if (permissionUtils == null) {
            permissionUtils = new PermissionsUtility();
        }
        return permissionUtils;
    }

    public interface Callback {
        void onFinishPermissionRequests(HashMap<String, Integer> map);
    }

    /**
     * Prepare the HashMap with permissionGranted, permissionDenied or permissionDeniedForever
     *
     * @return  HashMap
     */
    private static HashMap<String, Integer> prepareMap(Activity activity, String[] permissions, int[] grantResults) {
        // grantResults is indexed by the permission's position; when grantResults is empty, for
        // example after a cancelled request, nothing counts as granted and each permission falls
        // through to the rationale check.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults.length > 0 &&
                    grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                // GRANTED
                resultMap.put(permissions[i], PERMISSION_GRANTED);

            } else if (!activity.shouldShowRequestPermissionRationale(permissions[i])) {
                // DENIED FOREVER
                resultMap.put(permissions[i], PERMISSION_DENIED_FOREVER);

            } else {
                //Normal DENIED
                resultMap.put(permissions[i], PERMISSION_DENIED);
            }
        }

        return resultMap;
    }

    /**
     * Jump into hidden Permissions Fragment to request permissions.
     * The callback receives a map with permission_denied, permission_granted or
     * permission_denied_forever
     */
    public void grantPermission(Activity activity, String[] permissions, Callback callback) {

        // Reset before each request so results from an earlier call do not mix in.
        if (resultMap == null) {
            resultMap = new HashMap<>();
        } else {
            resultMap.clear();
        }

        // Before API 23 permissions are granted at install time, so every permission is reported
        // as granted without asking.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if(callback != null)
            {
                callback.onFinishPermissionRequests(prepareFixedMap(permissions, PERMISSION_GRANTED));
            }
        } else {
            try {
                ArrayList<String> permissionsList = new ArrayList();

                // Permissions already held go straight into the map; only the missing ones are
                // requested.
                for (String permission : permissions) {
                    if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                        resultMap.put(permission, PERMISSION_GRANTED);

                    } else {
                        permissionsList.add(permission);
                    }
                }

                // The callback argument is not passed to the fragment; on this path results reach
                // the hosting activity only if it implements Callback, and that map also holds the
                // granted entries added above.
                if (!permissionsList.isEmpty()) {
                    FragmentManager fm = activity.getFragmentManager();
                    PermissionsFragment fragment = new PermissionsFragment();

                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList(PermissionsFragment.PermissionsArgumentKey, permissionsList);
                    fragment.setArguments(bundle);

                    FragmentTransaction ft = fm.beginTransaction();
                    // Container id 0 adds the fragment without attaching it to any view; its
                    // onCreate starts the request.
                    ft.add(0, fragment);
                    ft.commit();
                }
                else
                {
                    // Nothing needs asking, so every permission is reported as granted
                    // immediately.
                    if(callback != null) {
                        callback.onFinishPermissionRequests(prepareFixedMap(permissions, PERMISSION_GRANTED));
                    }
                }

            } catch (Exception e) {
                // Any failure here reports every permission as denied, overwriting entries already
                // marked granted.
                e.printStackTrace();

                // return immediately denied map in case of exception
                if(callback != null) {
                    callback.onFinishPermissionRequests(prepareFixedMap(permissions, PERMISSION_DENIED));
                }
            }
        }
    }

    /**
     * Writes the same value for each permission into the shared result map and returns that map.
     */
    private HashMap<String,Integer> prepareFixedMap(String[] permissions, int grantType)
    {
        for (String permission : permissions) {
            resultMap.put(permission, grantType);
        }

        return resultMap;
    }

    public static class PermissionsFragment extends Fragment {

        /**
         * Bundle key under which grantPermission stores the list of permissions to request.
         */
        public static String PermissionsArgumentKey = "PermissionsArgumentKey";
        private ArrayList<String> permissionsList;
        private FragmentManager fragmentManager;
        /**
         * Only results carrying this code are handled in onRequestPermissionsResult.
         */
        private static final int PERMISSIONS_REQUEST_CODE = 99;
        private Activity activity;
        private PermissionsUtility.Callback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            activity = getActivity();

            // Results are delivered only to an activity implementing Callback; otherwise they are
            // dropped, but the fragment still removes itself.
            if (activity instanceof PermissionsUtility.Callback) {
                callback = (PermissionsUtility.Callback) activity;
            }

            if (getArguments() != null) {
                permissionsList = getArguments().getStringArrayList(PermissionsArgumentKey);
            }

            // With no list, or an empty one, no request is made, and the fragment stays attached
            // because removal happens only in the result handler.
            if (permissionsList != null && !permissionsList.isEmpty()) {
                String[] permissions = new String[permissionsList.size()];
                permissions = permissionsList.toArray(permissions);
                requestPermissions(permissions, PERMISSIONS_REQUEST_CODE);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

            switch (requestCode) {
                case PERMISSIONS_REQUEST_CODE:
                    if (callback != null) {
                        callback.onFinishPermissionRequests(prepareMap(activity, permissions, grantResults));
                    }

                    // Removes the headless fragment once results are reported so each request
                    // leaves nothing behind.
                    FragmentTransaction ft = activity.getFragmentManager().beginTransaction();
                    ft.remove(this);
                    ft.commit();
                    break;
            }
        }
    }

    /**
     * Launch application settings, to enable/disable previously denied permissions
     */
    public static void launchAppSettings(Context context)
    {
        // Opens the system details page for this app's package, where permissions can be changed.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package",context.getPackageName(), null);
        intent.setData(uri);
        context.startActivity(intent);
    }

    /**
     * Launch Application settings with result activity code.
     * Then in out side current activity please listen to result.
     */
    public static void launchAppSettingsWithResult(Activity activity, int requestCode)
    {
        // Opens the same page, started for result, so the caller's onActivityResult receives
        // requestCode when the user returns.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package",activity.getPackageName(), null);
        intent.setData(uri);
        activity.startActivityForResult(intent, requestCode);
    }
}
