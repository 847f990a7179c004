/*
 * Hosts the main screen: a toolbar whose logo is the profile picture, a bottom navigation bar
 * wired to the navigation host fragment, and an options menu that opens the insights screen.
 * onCreate sets up the window, toolbar, navigation and logo click, and shows the rate prompt when
 * it is due. It then starts or joins mobile-ads initialization under the manager's lock. onResume
 * and updateLogo reread the PROFILE preference so the logo follows the current picture, and the
 * ToolbarVisibility methods let other code hide or show the toolbar.
 */
package com.fenretix.shoofshoppinglist;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.core.util.Preconditions;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;

import unnamed.AdsLoader;
import unnamed.AdsMediator;
import unnamed.AdsService;
import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.CompletedStatus;
import unnamed.Flag;
import unnamed.FlagRegistry;
import unnamed.Flags;
import unnamed.InitWorker;
import unnamed.InitializationStatus;
import unnamed.MobileAdsManager;
import unnamed.OnInitializationCompleteListener;
import unnamed.ServiceWrapper;
import unnamed.StatusNotifier;
import unnamed.ThreadHelper;
import unnamed.ToolbarVisibility;

public class MainActivity extends BaseActivity implements ToolbarVisibility {

    public Toolbar toolbar;
    public SharedPreferences prefs;
    public static final int DEFAULT_CODE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before the content is set, so this call comes before
        // super.onCreate and setContentView. With the overlay feature, action-mode bars are drawn
        // over the content instead of pushing it down.
        getDelegate().requestWindowFeature(Window.FEATURE_ACTION_MODE_OVERLAY);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The empty default path makes updateLogo fall back to the launcher icon.
        updateLogo(prefs.getString("PROFILE", ""));

        BottomNavigationView navView = findViewById(R.id.nav_view);

        // Passing each menu ID as a set of Ids because each fragment should be considered as top level destinations.
        AppBarConfiguration.Builder builder = new AppBarConfiguration.Builder(R.id.navigation_home, R.id.navigation_analyze);
        // Only the top-level destinations are set; there is no drawer and no fallback up handler.
        AppBarConfiguration appBarConfiguration = builder.build();

        int navControllerIdRes = R.id.nav_host_fragment;
        View navHostFragment;
        // requireViewById exists only from API 28. The older branch copies its behaviour by
        // throwing the same exception type when the view is missing.
        if (Build.VERSION.SDK_INT >= 28) {
            navHostFragment = requireViewById(R.id.nav_host_fragment);
        } else {
            navHostFragment = findViewById(R.id.nav_host_fragment);
            if (navHostFragment == null) {
                throw new IllegalArgumentException("ID does not reference a View inside this Activity");
            }
        }
        NavController navController = Navigation.findNavController(navHostFragment);
        if (navController == null)
            throw new IllegalStateException("Activity " + MainActivity.this + " does not have a NavController set on " + navControllerIdRes);

        // The action bar title follows the current destination, and the two top-level destinations
        // show no up arrow.
        NavigationUI.setupActionBarWithNavController(MainActivity.this, navController, appBarConfiguration);
        // Tab taps navigate, and the selected tab follows the destination; the bottom bar is held
        // only through a weak reference, so the controller does not keep the view alive.
        NavigationUI.setupWithNavController(navView, navController);

        // Find the toolbar's logo view through a temporary content description
        boolean noLogoDescription = TextUtils.isEmpty(toolbar.getLogoDescription());
        // An existing description is reused as the search key. Only the placeholder is removed
        // again below, so a description set elsewhere is kept.
        String logoDescription = String.valueOf(!noLogoDescription ? toolbar.getLogoDescription() : "logoContentDescription");
        toolbar.setLogoDescription(logoDescription);
        ArrayList<View> foundViews = new ArrayList<>();
        toolbar.findViewsWithText(foundViews, logoDescription, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        View logoView;
        // If several views carry the same description, the first one found in traversal order is
        // used.
        if (foundViews.size() > 0) {
            logoView = foundViews.get(0);
        } else {
            logoView = null;
        }
        if (noLogoDescription) {
            toolbar.setLogoDescription(null);
        }
        ViewGroup.LayoutParams layoutParams = logoView.getLayoutParams();
        // LayoutParams sizes are raw pixels, so the logo is 56 px on every screen density.
        layoutParams.height = 56;
        layoutParams.width = 56;
        logoView.setLayoutParams(layoutParams);
        // Tapping the logo opens Settings with the navigation component's default enter and
        // pop-exit animations.
        logoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, Settings.class));
                overridePendingTransition(R.anim.nav_default_enter_anim, R.anim.nav_default_pop_exit_anim);
            }
        });

        AppUtils.setLightStatusBar(getWindow().getDecorView(), MainActivity.this);
        // Each start counts as a launch; after enough of them the rate prompt is shown.
        AppUtils.showRateDialogIfDue(MainActivity.this, false);

        // Initialize mobile ads
        OnInitializationCompleteListener listener = new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        };

        // MobileAdsManager is a singleton, and every state check below runs under manager.lock, so
        // only one caller through this path can reach the branch that starts initialization.
        MobileAdsManager manager = MobileAdsManager.getInstance();
        synchronized (manager.lock) {
            // There are three states. If initialization is under way, the listener is queued to be
            // told later. If it has finished, createStatus is called when no status is stored. If
            // it has not started, this call starts it.
            if (manager.initializing) {
                MobileAdsManager.getInstance().initializationListeners.add(listener);
            } else if (manager.initialized) {
                // Taking the same lock again is allowed because Java monitors are reentrant.
                synchronized (manager.lock) {
                    Preconditions.checkState(manager.adsService != null,
                            "MobileAds.initialize() must be called prior to getting initialization status.");
                    try {
                        if (manager.initializationStatus == null) {
                            MobileAdsManager.createStatus(manager.adsService.getAdapterStatuses());
                        }
                    } catch (RemoteException e) {
                    }
                }
            } else {
                // Set before any service call, so a caller that arrives during start-up queues its
                // listener instead of starting again.
                manager.initializing = true;
                MobileAdsManager.getInstance().initializationListeners.add(listener);
                try {
                    if (AdsLoader.instance == null) {
                        AdsLoader.instance = new AdsLoader();
                    }
                    // Start-up runs in order: loader, service connection, init callback and
                    // mediator, then initialize and the worker-driven initializeWith. adsService
                    // is read only after connectService.
                    AdsLoader.instance.start(this, null);
                    manager.connectService(this);
                    manager.adsService.setInitCallback(manager.new InitCallback(null));
                    manager.adsService.setMediator(new AdsMediator());
                    manager.adsService.initialize();
                    AdsService adsService = manager.adsService;
                    InitWorker initWorker = new InitWorker(manager, this);
                    adsService.initializeWith(null, new ServiceWrapper<>(initWorker));
                    Flags.init(this);
                    Flag<Boolean> statusFlag = Flags.initStatusFlag;
                    // Completion is declared here only when the registry flag is false and the
                    // version string does not end in '0'. In that case a CompletedStatus is stored
                    // and the listener is notified later through the main-thread handler;
                    // otherwise this method sets no status.
                    if (!FlagRegistry.instance.flags.get(statusFlag).booleanValue()
                            && !manager.getVersionString().endsWith("0")) {
                        manager.initializationStatus = new CompletedStatus(manager);
                        ThreadHelper.mainHandler.post(new StatusNotifier(manager, listener));
                    }
                } catch (RemoteException e) {
                }
            }
        }

    }

    @Override
    public void hideToolbar() {
        // GONE also frees the toolbar's space in the layout, which INVISIBLE would keep.
        toolbar.setVisibility(View.GONE);
    }

    @Override
    public void showToolbar() {
        toolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean isVisible() {
        // Only VISIBLE counts, so an INVISIBLE or GONE toolbar reports false.
        return toolbar.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main_frag, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.action_charts:
                // The charts action opens the insights screen. The item is passed to the
                // superclass whether or not it matched.
                final Intent chartsIntent = new Intent(MainActivity.this, InsightsAct.class);
                startActivity(chartsIntent);
                break;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The Analyze tab opens an activity and leaves the home destination showing, so the Lists
        // tab is the one to highlight on return.
        ((BottomNavigationView) findViewById(R.id.nav_view)).getMenu().findItem(R.id.navigation_home).setChecked(true);
        // Rereads PROFILE on every return, so a picture path changed while the user was away shows
        // in the logo.
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        updateLogo(prefs.getString("PROFILE", ""));
    }

    /**
     * Shows the image at path as a circular logo only when the StoragePermissions preference is
     * true and path is non-empty; otherwise the launcher icon is used. prefs is reloaded here as
     * well, so callers need not have set it.
     */
    public final void updateLogo(String path) {
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        if (prefs.getBoolean("StoragePermissions", false) && !path.equals("")) {
            // decodeFile returns null when the file is missing or cannot be decoded; the
            // launcher icon shows then.
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap == null) {
                toolbar.setLogo(R.mipmap.ic_launcher);
                return;
            }
            RoundedBitmapDrawable roundedBitmap = RoundedBitmapDrawableFactory.create(getResources(), bitmap);
            // setCircular crops the bitmap to a circle whose size comes from its shorter side.
            roundedBitmap.setCircular(true);
            toolbar.setLogo(roundedBitmap);
        } else {
            toolbar.setLogo(R.mipmap.ic_launcher);
        }
    }

}
