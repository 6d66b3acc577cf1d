/*
 * Shows a paged list of Pzs entries near the user's location, with loading driven by the
 * presenter. Static factories build argument Bundles through CPresenterInNearbyList.prepareBundle,
 * optionally adding a filter of NZ codes and an auto-navigate flag. onCreate reads that flag, and
 * onViewCreated sets the title, builds the adapter and endless-scroll listener, and prepares the
 * location hint text. While the fragment is resumed it listens to LocationHandler, and each
 * non-null location hides the hint and asks the presenter to load data for that position. Results
 * come back through setData, which feeds the adapter and, when the flag is set and exactly one
 * result arrives, opens that entry's detail directly.
 */
package sk.fenvitix.vszp.patient.ui.fragment.innearby.list;

import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.di.component.IComponentFragment;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.NavstevaLekara;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Pzs;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Zakroky;
import sk.fenvitix.vszp.patient.integration.service.resource.CLazy;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.location.LocationHandler;
import sk.fenvitix.vszp.patient.location.OnLocationChangedListener;
import sk.fenvitix.vszp.patient.repository.model.request.CRequestPzsList;
import sk.fenvitix.vszp.patient.ui.adapters.CEndlessRecyclerViewScrollListener;
import sk.fenvitix.vszp.patient.ui.base.lazy.ResourceAdapterLazyCallback;
import sk.fenvitix.vszp.patient.ui.custom.CDividerItemDecoration;
import sk.fenvitix.vszp.patient.ui.fragment.AFragmentLocationBase;
import sk.fenvitix.vszp.patient.ui.fragment.innearby.detail.CFragmentInNearbyDetail;
import sk.fenvitix.vszp.patient.ui.fragment.innearby.filter.CPzsFilter;
import sk.fenvitix.vszp.patient.ui.navigation.ENavigationItem;
import sk.fenvitix.vszp.patient.util.CIntentUtils;

/**
 * Screen pre zoznam pzs v blizkosti
 */
public final class CFragmentInNearbyList extends AFragmentLocationBase<IViewInNearbyList, IPresenterInNearbyList>
    implements IViewInNearbyList, OnLocationChangedListener {

    public static final String TAG = "CFragmentInNearbyList";
    /**
     * Argument key that makes setData open the detail automatically when the result list holds
     * exactly one entry. Only the two NZ-code factories set it.
     */
    private static final String BUNDLE_AUTONAVIGATE_IF_SINGLE = "AUTONAVIGATE_IF_SINGLE";

    @BindView(R.id.fragment_in_nearby_list_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.fragment_in_nearby_location_info_text)
    TextView mLocationInfoText;
    private CAdapterInNearby mAdapter;
    private CEndlessRecyclerViewScrollListener mEndlessRecyclerViewScrollListener;
    /**
     * Copied from the arguments in onCreate. setData clears it after the first auto-navigation so
     * it fires at most once.
     */
    private boolean autonavigateIfSingle;

    /**
     * Vrati instanciu triedy
     *
     * @return instancia triedy
     */
    public static CFragmentInNearbyList newInstance() {
        return new CFragmentInNearbyList();
    }

    // region Init

    /**
     * Vrati instanciu triedy
     *
     * @param pzsFilter nastavenie filtra pre pzs list
     * @return instancia triedy
     */
    public static CFragmentInNearbyList newInstance(final CPzsFilter pzsFilter) {
        // Wraps the filter in a Bundle with both pick-only switches false, so the screen lists
        // every matching entry.
        return newInstance(prepareBundle(pzsFilter));
    }

    /**
     * Vrati instanciu screenu
     *
     * @param onlyPickPharmacy       ci se ma len vyberat lekaren
     * @param onlyWithAuthentication ci sa ma len vyberat, pri ktorych treba pouzit autorizaciu
     * @return instancia fragmentu CFragmentInNearbyList
     */
    public static CFragmentInNearbyList newInstance(final boolean onlyPickPharmacy, final boolean onlyWithAuthentication) {
        return newInstance(prepareBundle(onlyPickPharmacy, onlyWithAuthentication));
    }

    /**
     * Vykoná inicializáciu fragmentu
     *
     * @param arguments bundle argumentov
     * @return instancia fragmentu
     */
    public static CFragmentInNearbyList newInstance(final Bundle arguments) {
        final CFragmentInNearbyList fragment = new CFragmentInNearbyList();
        fragment.setArguments(arguments);

        return fragment;
    }

    /**
     * Vytvori {@link android.os.Bundle} pre {@link #newInstance(Bundle)}
     *
     * @param pzsFilter nastavenie filtra pre pzs list
     * @return bundle pre {@link #newInstance(Bundle)}
     */
    public static Bundle prepareBundle(final CPzsFilter pzsFilter) {
        // Passing false for both switches means a filtered list has no pharmacy-only or
        // authentication-only restriction.
        return CPresenterInNearbyList.prepareBundle(pzsFilter, false, false);
    }

    /**
     * Vytvori {@link Bundle} pre {@link #newInstance(Bundle)}
     *
     * @param onlyPickPharmacy       ci se ma len vyberat lekaren
     * @param onlyWithAuthentication ci sa ma len vyberat, pri ktorych treba pouzit autorizaciu
     * @return bundle pre {@link #newInstance(Bundle)}
     */
    public static Bundle prepareBundle(final boolean onlyPickPharmacy, final boolean onlyWithAuthentication) {
        // No filter is passed here, so only the two boolean switches narrow the list.
        return CPresenterInNearbyList.prepareBundle(null, onlyPickPharmacy, onlyWithAuthentication);
    }

    /**
     * Prida dependencies do komponenty
     *
     * @param viewComponent viewComponenta
     */
    @Override
    protected void injectDependencies(IComponentFragment viewComponent) {
        viewComponent.inject(this);
    }

    /**
     * Vrati triedu presentera
     *
     * @return trieda presentera
     */
    @Override
    public Class getPresenterClass() {
        return CPresenterInNearbyList.class;
    }

    /**
     * Vrati resourceid layoutu fragmentu
     *
     * @return resourceid layoutu fragmentu
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_in_nearby_list;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The location listener is registered only while resumed and removed in onPause, so
        // updates never reach a paused fragment.
        LocationHandler.INSTANCE.addListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        LocationHandler.INSTANCE.removeListener(this);
    }

    /**
     * Address callbacks are not needed by this screen, so this one is deliberately empty.
     */
    @Override
    public void onGetAddress(String gps, String location) {
    }
    // endregion

    // region Lifecycle

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the flag keeps its default false, and the list never auto-navigates.
        if (getArguments() != null) {
            this.autonavigateIfSingle = getArguments().getBoolean(BUNDLE_AUTONAVIGATE_IF_SINGLE);
        }
    }

    /**
     * Joins the visit's NZ codes into a comma-separated filter. For example, codes A, B and C
     * become "A,B,C", and no trailing comma is written because the separator is added only when
     * another element follows. An empty list of procedures gives "" and still sets the
     * auto-navigate flag.
     */
    public static Bundle prepareBundle(final NavstevaLekara visit) {
        final StringBuilder nzBuilder = new StringBuilder();
        final Iterator<Zakroky> iter = visit.getZakroky().iterator();
        while (iter.hasNext()) {
            nzBuilder.append(iter.next().getKodNZ());
            if (iter.hasNext()) {
                nzBuilder.append(",");
            }
        }

        final Bundle bundle = CPresenterInNearbyList.prepareBundle(new CPzsFilter.CBuilder().setKodyNZ(nzBuilder.toString()).create(), false, false);
        // Only these NZ-code lists turn on auto-navigation. A visit that matches a single provider
        // therefore goes straight to its detail.
        bundle.putBoolean(BUNDLE_AUTONAVIGATE_IF_SINGLE, true);
        return bundle;
    }

    /**
     * Vrati {@link Bundle} pre naviguj do detailu s navstevou
     *
     * @param nzCodes zoznam kodov nz pre navstevu
     * @return bundle pre naviguj do detailu s navstevou
     */
    public static Bundle prepareBundle(final List<String> nzCodes) {
        // Uses the same joining as the visit variant but takes the codes directly. For example,
        // ["X"] gives "X", and an empty list gives "".
        final StringBuilder nzBuilder = new StringBuilder();
        final Iterator<String> iterator = nzCodes.iterator();
        while (iterator.hasNext()) {
            nzBuilder.append(iterator.next());
            if (iterator.hasNext()) {
                nzBuilder.append(",");
            }
        }

        final Bundle bundle = CPresenterInNearbyList.prepareBundle(new CPzsFilter.CBuilder().setKodyNZ(nzBuilder.toString()).create(), false, false);
        bundle.putBoolean(BUNDLE_AUTONAVIGATE_IF_SINGLE, true);
        return bundle;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The auto-navigate flag also marks a list opened for a doctor visit, so it chooses the
        // alternative toolbar title.
        setTitle(getString(this.autonavigateIfSingle
            ? R.string.toolbar_title_in_nearby_doctor_clinic_list
            : R.string.toolbar_title_in_nearby));
        // The adapter and scroll listener must exist before any presenter data or onLazyClear call
        // arrives, because both use them without null checks.
        initAdapterLazy();
        prepareLocationInfoText();
    }

    private void initAdapterLazy() {
        // create layout manager
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);

        // set divider and layout manager
        mRecyclerView.addItemDecoration(new CDividerItemDecoration(ContextCompat.getDrawable(requireContext(), R.drawable.divider_1dp_gray)));
        mRecyclerView.setLayoutManager(linearLayoutManager);

        // create adapter
        mAdapter = new CAdapterInNearby(
            new ResourceAdapterLazyCallback() {
                @Override
                public void onLazyRestart() {
                    // Fires when the adapter needs to retry loading the next page, as opposed to
                    // onRestartClick, which reloads the whole list.
                    getPresenter().restartNextPage();
                }

                @Override
                public void onRestartClick() {
                    getPresenter().restart();
                }
            },
            pzs -> getPresenter().processDetail(pzs)
        );

        // add endless recycler listener
        mEndlessRecyclerViewScrollListener = new CEndlessRecyclerViewScrollListener(linearLayoutManager, mAdapter) {
            @Override
            public void onLoadMore(final int page, final int totalItemsCount, final RecyclerView view) {
                // Guards against requesting a page before the first one has loaded or after the
                // last one. Without it, onLoadMore would call nextPage for nothing.
                if (!mAdapter.isEmpty() && mAdapter.hasAnotherPage()) {
                    getPresenter().nextPage();
                }
            }
        };
        mRecyclerView.addOnScrollListener(mEndlessRecyclerViewScrollListener);

        // set adapter
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void setData(Resource<CLazy<CRequestPzsList, List<Pzs>>> lazyData) {
        // Only the first delivery with exactly one entry triggers navigation. Clearing both the
        // field and the argument stops it from repeating when the fragment is recreated from its
        // arguments or data is delivered again.
        if (autonavigateIfSingle) {
            final CLazy<CRequestPzsList, List<Pzs>> lazyMap = lazyData.data;
            // A null lazy wrapper or null list is treated as empty, so no navigation happens while
            // loading or on error.
            final List<Pzs> result = (lazyMap != null && lazyMap.data != null)
                ? lazyMap.data
                : Collections.emptyList();
            if (result.size() == 1) {
                autonavigateIfSingle = false;
                final Bundle args = getArguments();
                if (args != null) {
                    args.remove(BUNDLE_AUTONAVIGATE_IF_SINGLE);
                }
                openDetail(result.get(0));
            }
        }

        // Stops any fling first so the list does not keep scrolling while the adapter swaps in the
        // new resource.
        mRecyclerView.stopScroll();
        mAdapter.setResource(lazyData);
    }

    @Override
    public void onLazyClear() {
        // Resets the endless-scroll page counter when the lazy data is cleared, so paging starts
        // again from the first page.
        mEndlessRecyclerViewScrollListener.resetState();
    }

    @Override
    public void openDetail(final Pzs pzs) {
        // The detail screen receives only the entry's id and facility type, so it has to load
        // everything else itself.
        ENavigationItem.IN_NEARBY_DETAIL.navigate(
            getMenuCallback(),
            CFragmentInNearbyDetail.prepareBundle(pzs.getId(), pzs.getTypZariadenia()),
            true
        );
    }

    @Override
    public void closeScreen() {
        performBackPress();
    }
    // endregion

    // region Listener

    @Override
    public void onLocationChanged(final Location location) {
        // Null locations are ignored, and the hint text stays visible until a real fix arrives.
        if (location != null) {
            // The bound views can be null if an update arrives while no view is bound. In that
            // case the visibility swap is skipped, but loading still starts.
            if (mRecyclerView != null && mLocationInfoText != null) {
                mRecyclerView.setVisibility(View.VISIBLE);
                mLocationInfoText.setVisibility(View.GONE);
            }

            dismissDialogLocationPicker();
            // Every non-null location update asks the presenter to create the data source again
            // for the new position.
            getPresenter().createPzsLiveData(location);
        }
    }
    // endregion

    private void prepareLocationInfoText() {
        // Builds the hint shown while no location is known. Two phrases in it become tappable
        // links, one to the system location settings and one to this app's settings.
        final String message = getString(R.string.fragment_in_nearby_text_list_info);
        final String gpsText = getString(R.string.fragment_in_nearby_text_list_gps_info);
        final String permissionsText = getString(R.string.fragment_in_nearby_text_list_permissions_info);

        // The full message must contain gpsText and permissionsText. Otherwise indexOf returns -1
        // and setSpan rejects the negative start.
        final SpannableString messageBuilder = new SpannableString(message);

        final ClickableSpan gpsClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                // Opens the system location settings. startActivityForResultSafely is handed this
                // fragment so that the result comes back here.
                CIntentUtils.startActivityForResultSafely(
                    CFragmentInNearbyList.this,
                    CIntentUtils.getSettingsLocationIntent(),
                    127,
                    null
                );
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(getResources().getColor(R.color.color_green_background));
            }
        };

        final ClickableSpan permissionsClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                // Opens this app's own settings page, where the location permission can be
                // granted.
                CIntentUtils.startActivityForResultSafely(
                    CFragmentInNearbyList.this,
                    CIntentUtils.getApplicationSettingsIntent(requireContext()),
                    456,
                    null
                );
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(getResources().getColor(R.color.color_green_background));
            }
        };

        int gpsStartIndex = message.indexOf(gpsText);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the link. The end is
        // start plus length; for example, a phrase at index 10 with length 3 covers indexes 10 to
        // 12.
        messageBuilder.setSpan(gpsClickableSpan, gpsStartIndex, gpsStartIndex + gpsText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        int permissionsStartIndex = message.indexOf(permissionsText);
        messageBuilder.setSpan(permissionsClickableSpan, permissionsStartIndex, permissionsStartIndex + permissionsText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mLocationInfoText.setText(messageBuilder);
        // Without LinkMovementMethod the TextView does not dispatch taps to ClickableSpan.
        mLocationInfoText.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight hides the selection background that would otherwise flash on a
        // tapped link.
        mLocationInfoText.setHighlightColor(Color.TRANSPARENT);
    }
}
