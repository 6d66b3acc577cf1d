/*
 * Shows a filter dialog whose list of collapsible categories and checkable items comes from a
 * CPzsFilter passed in the arguments and an expertise list observed from an activity-scoped view
 * model. On each list update the observer merges the received list into the filter, turns the
 * filter into items and hands them to the adapter. A resource adapter wraps that adapter to
 * reflect the resource and to retry by restarting the list. Clicks toggle checked state inside the
 * adapter, where the device-type choice decides which expertise rows are visible. Accept reads the
 * checked items back into a CDialogPzsFilter and posts it on the event bus, while either cancel
 * control closes without posting.
 */
package sk.fenvitix.vszp.patient.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hwangjr.rxbus.Bus;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.events.CEventPzsFilterDialog;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.EPzsTypZariadenia;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseOdbornost;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.integration.service.resource.Status;
import sk.fenvitix.vszp.patient.ui.adapters.CAdapterExpand;
import sk.fenvitix.vszp.patient.ui.adapters.CAdapterResource;
import sk.fenvitix.vszp.patient.ui.custom.IScroller;
import sk.fenvitix.vszp.patient.ui.fragment.innearby.ETypeOfDeviceFilter;
import sk.fenvitix.vszp.patient.ui.fragment.innearby.filter.CDialogPzsFilter;
import sk.fenvitix.vszp.patient.ui.fragment.innearby.filter.CPzsFilter;
import sk.fenvitix.vszp.patient.ui.fragment.innearby.filter.CViewModelPzsFilter;
import sk.fenvitix.vszp.patient.ui.fragment.innearby.filter.EPzsCategory;
import sk.fenvitix.vszp.patient.ui.fragment.innearby.filter.IPzsItem;
import sk.fenvitix.vszp.patient.ui.fragment.innearby.filter.IPzsItemCheckable;
import sk.fenvitix.vszp.patient.util.CollectionUtils;

public class CDialogFragmentPzsFilter extends DialogFragment
{
	private static final String TAG = "CDialogFragmentKeyStRst";
	public static final String TAG_DIALOG_PZS_LIST = "TAG_DIALOG_PZS_LIST";
	private static final String KEY_BUNDLE_PZS_FILTER = "KEY_BUNDLE_PZS_FILTER";
	private static final String KEY_BUNDLE_HIDE_DISTANCE = "KEY_BUNDLE_HIDE_DISTANCE";

	private CAdapterPzsFilterDialog mAdapter;
	private CViewModelPzsFilter mViewModel;
	private CAdapterResource<RecyclerView.ViewHolder> mAdapterResource;
	/**
	 * Koin resolves the bus lazily; getValue is first reached only when Accept is clicked.
	 */
	private Lazy<Bus> mBus = KoinJavaComponent.inject(Bus.class);

	/**
	 * Rebuilds the whole item list on every update. A null resource or null data gives the adapter
	 * an empty list, and the resource is still passed on so the wrapper can reflect its state.
	 */
	private final Observer<Resource<List<ResponseOdbornost>>> mObserverExpertiseList = new Observer<Resource<List<ResponseOdbornost>>>()
	{
		@Override
		public void onChanged( Resource<List<ResponseOdbornost>> resource )
		{
			final List<IPzsItemCheckable> data = new ArrayList<>();
			if ( resource != null )
			{
				List<ResponseOdbornost> dataResponse = resource.data;
				if ( dataResponse != null )
				{
					dataResponse = new ArrayList<>( dataResponse );
					// Items are built on success, or in any other status as long as at least one
					// entry arrived; an empty result without success leaves the list empty.
					if ( Status.SUCCESS.equals( resource.status ) || dataResponse.size( ) > 0 )
					{
						Bundle arguments = getArguments( );
						CPzsFilter pzsFilter = (CPzsFilter) arguments.getSerializable( KEY_BUNDLE_PZS_FILTER );
						boolean hideDistance = arguments.getBoolean( KEY_BUNDLE_HIDE_DISTANCE, false );

						List<ResponseOdbornost> odbornostSkupinaAll = pzsFilter.getOdbornostSkupinaAll( );
						// The stored filter is rebuilt with the received list only when it has
						// none or lacks some received entry, and newBuilder carries its other
						// selections over. Stored entries that the response lacks do not trigger a
						// rebuild.
						if ( odbornostSkupinaAll == null || !odbornostSkupinaAll.containsAll( dataResponse ) )
						{
							pzsFilter = pzsFilter.newBuilder( ).setOdbornostSkupinaAll( dataResponse ).create( );
						}
						data.addAll( EPzsCategory.createData( pzsFilter, hideDistance ) );
					}
				}
			}
			mAdapter.setData( data );
			mAdapterResource.setResource( resource );
		}
	};


	// Factory
	public static CDialogFragmentPzsFilter newInstance( CPzsFilter pzsFilter, boolean hideDistance )
	{
		// Filter and flag travel in the arguments bundle, which the observer reads back on every
		// update.
		CDialogFragmentPzsFilter frg = new CDialogFragmentPzsFilter( );
		Bundle args = new Bundle( );
		args.putSerializable( KEY_BUNDLE_PZS_FILTER, pzsFilter );
		args.putBoolean( KEY_BUNDLE_HIDE_DISTANCE, hideDistance );
		frg.setArguments( args );
		return frg;
	}

	// Lifecycle callbacks
	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );

		// Scoped to the activity, so this view model instance and its expertise list are shared
		// with anything else that asks the same activity for it.
		mViewModel = ViewModelProviders.of( getActivity( ) ).get( CViewModelPzsFilter.class );
	}

	@Override
	public void onDestroyView( )
	{
		// Undoes the registration made in onCreateDialog before the view is torn down.
		mViewModel.removeObserverExpertiseList( mObserverExpertiseList );
		super.onDestroyView( );
	}

	@Override
	public Dialog onCreateDialog( Bundle savedInstanceState )
	{
		FragmentActivity activity = getActivity( );
		final AppCompatDialog dialog = new AppCompatDialog( activity );
		dialog.setContentView( R.layout.dialog_filter_pzs );
		// AUXILIARY
		View imageCancel = dialog.findViewById( R.id.dialog_filter_pzs_image_cancel );
		View buttonCancel = dialog.findViewById( R.id.dialog_filter_pzs_button_cancel );
		View buttonAccept = dialog.findViewById( R.id.dialog_filter_pzs_button_accept );
		RecyclerView recycler = dialog.findViewById( R.id.dialog_filter_pzs_recycler );
		// RECYCLER VIEW
		final LinearLayoutManager manager = new LinearLayoutManager( activity, RecyclerView.VERTICAL, false );
		recycler.setLayoutManager( manager );
		// Puts the given adapter position at the very top of the list, with offset 0.
		final IScroller scroller = position -> manager.scrollToPositionWithOffset( position, 0 );
		// No outer callback is given, so item clicks run only the adapter's own toggling and
		// device-type handling.
		mAdapter = new CAdapterPzsFilterDialog( activity, null, scroller );
		// The recycler shows this wrapper rather than the filter adapter itself; its retry action
		// restarts loading of the expertise list.
		mAdapterResource = new CAdapterResource<>( getActivity( ), mAdapter, ( ) -> mViewModel.restartExpertiseList( ) );
		recycler.setAdapter( mAdapterResource );
		// Registered with the fragment as owner. An update can arrive right away and writes into
		// both adapters, so they must be created before this call.
		mViewModel.addObserverExpertiseList( this, mObserverExpertiseList );
		// LISTENERS
		imageCancel.setOnClickListener( view ->
		{
			dialog.cancel( );
		} );
		buttonCancel.setOnClickListener( view ->
		{
			dialog.cancel( );
		} );
		buttonAccept.setOnClickListener( view ->
		{
			// Reads the checked state of every item into a new filter, posts it as an event, then
			// closes the dialog.
			mBus.getValue( ).post( new CEventPzsFilterDialog( mAdapter.getPzsFilter( ) ) );
			dialog.cancel( );
		} );
		return dialog;
	}

	@Override
	public void onResume( )
	{
		final Window window = getDialog( ).getWindow( );
		final Point size = new Point( );
		final Display display = window.getWindowManager( ).getDefaultDisplay( );
		display.getSize( size );
		int width = ViewGroup.LayoutParams.MATCH_PARENT;
		// Full width and 60% of the display height, e.g. a 2000 px tall display gives 1200 px. Set
		// in onResume, when the dialog window exists, and again on each resume.
		int height = (int) ( size.y * 0.6 );
		window.setLayout( width, height );
		window.setGravity( Gravity.CENTER );
		super.onResume( );
	}

	/**
	 * Expandable adapter with EPzsCategory headers and IPzsItemCheckable rows, grouped through the
	 * base class's mMapCategoriesItems and mCategories. It also tracks the selected device types
	 * in typeOfDeviceFilter, which decides which expertise rows are shown.
	 */
	static class CAdapterPzsFilterDialog extends CAdapterExpand<EPzsCategory, IPzsItemCheckable>
	{
		private interface ICallbackPzsCategory
		{
			void onClick( EPzsCategory category, int position );

			void onClickItem( IPzsItemCheckable pzsItem, int position );
		}

		private final OnItemClick mOnExpandClick;
		private final IScroller mScrollerCallback;
		private final ICallbackPzsCategory mCallbackWrapper;
		/**
		 * Holds ALL while no device type is chosen, otherwise PHARMACY and/or EXCEPT_PHARMACY; it
		 * starts as {ALL}.
		 */
		private Set<ETypeOfDeviceFilter> typeOfDeviceFilter = new HashSet<>( );
		CAdapterPzsFilterDialog( Context ctx, final ICallbackPzsCategory callback, IScroller scroller )
		{
			super( ctx );
			typeOfDeviceFilter.add( ETypeOfDeviceFilter.ALL );
			// Makes the outer callback optional and adds the adapter's own reaction to item
			// clicks.
			mCallbackWrapper = new ICallbackPzsCategory( )
			{
				@Override
				public void onClick( EPzsCategory category, int position )
				{
					if ( callback != null )
					{
						callback.onClick( category, position );
					}
				}

				@Override
				public void onClickItem( IPzsItemCheckable pzsItem, int position )
				{
					if ( callback != null )
					{
						callback.onClickItem( pzsItem, position );
					}
					// Toggles first, so handlePharmacyItemHiding below already sees the new
					// checked state.
					checkItem( pzsItem );

					if ( pzsItem.getCategory( ).equals( EPzsCategory.TYPE_OF_DEVICE ) )
					{
						handlePharmacyItemHiding( pzsItem );
					}
				}
			};
			mScrollerCallback = scroller;
			// The PARTNER header toggles its items instead of expanding. Any other header is
			// looked up by the position stored in its holder, then expanded and scrolled to.
			mOnExpandClick = ( view, position ) ->
			{
				EPzsCategory category = getCategories( ).get( position );
				if ( category == EPzsCategory.PARTNER )
				{
					checkAllItems( category );
				}
				else
				{
					selectAndScroll( position );
				}
			};
		}

		/**
		 * Flips each item on its own, so mixed states stay mixed: one checked and one unchecked
		 * become unchecked and checked. The category must have an entry in the map.
		 */
		private void checkAllItems( EPzsCategory category )
		{
			List<IPzsItemCheckable> data = mMapCategoriesItems.get( category );
			for ( IPzsItemCheckable checkable : data )
			{
				checkable.setChecked( !checkable.isChecked( ) );
			}
			notifyDataSetChanged( );
		}

		/**
		 * Toggles the clicked item, matched by equals. In the same category, items that do not
		 * support multi-select are unchecked. Example: clicking an unchecked item in a
		 * single-select category checks it and clears every other one.
		 */
		void checkItem( IPzsItemCheckable pzsItemCheck )
		{
			List<IPzsItemCheckable> list = mMapCategoriesItems.get( pzsItemCheck.getCategory( ) );
			for ( int i = 0, size = list.size( ); i < size; i++ )
			{
				IPzsItemCheckable checkable = list.get( i );
				if ( pzsItemCheck.equals( checkable ) )
				{
					checkable.setChecked( !checkable.isChecked( ) );
				}
				else if ( !checkable.isMultiSelectSupported( ) )
				{
					// Single-select categories: uncheck every other item
					checkable.setChecked( false );
				}
			}
			notifyDataSetChanged( );
		}

		/**
		 * Expands the category, then brings its row to the top of the list through the dialog's
		 * scroller.
		 */
		private void selectAndScroll( int position )
		{
			expandCategoryAtPosition( position );
			mScrollerCallback.scrollToPosition( position );
		}

		/**
		 * Replaces the content. Items are grouped by category in the order they arrive, and the
		 * categories are refilled from the map's keys, so their order follows the map's key order.
		 * Each item's checked state is also folded into typeOfDeviceFilter.
		 */
		void setData( List<IPzsItemCheckable> data )
		{
			clearData( );
			for ( int i = 0; i < data.size( ); i++ )
			{
				setUpTypeOfDeviceFilter( data.get( i ) );
				IPzsItemCheckable newItemCheckable = data.get( i );
				EPzsCategory newCategory = newItemCheckable.getCategory( );
				List<IPzsItemCheckable> list = mMapCategoriesItems.get( newCategory );
				if ( list == null )
				{
					list = new ArrayList<>( );
				}
				list.add( newItemCheckable );
				mMapCategoriesItems.put( newCategory, list );
			}
			mCategories.addAll( mMapCategoriesItems.keySet( ) );
			notifyDataSetChanged( );
		}

		/**
		 * A checked TYPE_OF_DEVICE item drops ALL and adds PHARMACY for the pharmacy type, or
		 * EXCEPT_PHARMACY for any other type. An unchecked one removes its value and does not add
		 * ALL back.
		 */
		private void setUpTypeOfDeviceFilter( IPzsItemCheckable pzsItem )
		{
			if ( pzsItem.getCategory( ).equals( EPzsCategory.TYPE_OF_DEVICE ) )
			{
				if ( pzsItem.isChecked( ) )
				{
					typeOfDeviceFilter.remove( ETypeOfDeviceFilter.ALL );
					if ( pzsItem.getItem( ).equals( EPzsTypZariadenia.PHARMACY ) )
					{
						typeOfDeviceFilter.add( ETypeOfDeviceFilter.PHARMACY );
					}
					else
					{
						typeOfDeviceFilter.add( ETypeOfDeviceFilter.EXCEPT_PHARMACY );
					}
				}
				else
				{
					if ( pzsItem.getItem( ).equals( EPzsTypZariadenia.PHARMACY ) )
					{
						typeOfDeviceFilter.remove( ETypeOfDeviceFilter.PHARMACY );
					}
					else
					{
						typeOfDeviceFilter.remove( ETypeOfDeviceFilter.EXCEPT_PHARMACY );
					}
				}
			}
		}

		/**
		 * Runs after the clicked device-type item was toggled. First, if the pharmacy type was
		 * clicked or pharmacy is already selected, the first checked expertise item gets
		 * unchecked. Then the set follows the new state: from {ALL}, checking pharmacy gives
		 * {PHARMACY}, and unchecking it again empties the set, which falls back to {ALL}.
		 */
		private void handlePharmacyItemHiding( IPzsItemCheckable pzsItem )
		{
			if ( pzsItem.getItem( ).equals( EPzsTypZariadenia.PHARMACY ) || typeOfDeviceFilter.contains( ETypeOfDeviceFilter.PHARMACY ) )
			{
				List<IPzsItemCheckable> list = mMapCategoriesItems.get( EPzsCategory.EXPERTISE );
				if ( list != null )
				{
					for ( IPzsItemCheckable item : list )
					{
						if ( item.isChecked( ) )
						{
							// checkItem toggles, and this item is checked, so it ends up
							// unchecked; the loop stops after the first match.
							checkItem( item );
							break;
						}
					}
				}
			}

			if ( !pzsItem.isChecked( ) )
			{
				if ( pzsItem.getItem( ).equals( EPzsTypZariadenia.PHARMACY ) )
				{
					typeOfDeviceFilter.remove( ETypeOfDeviceFilter.PHARMACY );
				}
				else
				{
					typeOfDeviceFilter.remove( ETypeOfDeviceFilter.EXCEPT_PHARMACY );
				}
				// An empty set means no type is chosen, and that is stored as ALL.
				if ( typeOfDeviceFilter.size( ) == 0 )
				{
					typeOfDeviceFilter.add( ETypeOfDeviceFilter.ALL );
				}
			}
			else
			{
				if ( pzsItem.getItem( ).equals( EPzsTypZariadenia.PHARMACY ) )
				{
					typeOfDeviceFilter.remove( ETypeOfDeviceFilter.ALL );
					typeOfDeviceFilter.add( ETypeOfDeviceFilter.PHARMACY );
				}
				else
				{
					typeOfDeviceFilter.remove( ETypeOfDeviceFilter.ALL );
					typeOfDeviceFilter.add( ETypeOfDeviceFilter.EXCEPT_PHARMACY );
				}
			}
		}

		// ** ViewHolder **
		@Override
		protected void onBindViewHolderCategory( RecyclerView.ViewHolder holder, int positionCategory, EPzsCategory item )
		{
			if ( holder == null || !( holder instanceof CViewHolderPzsCategory ) )
			{
				// Something went wrong
				return;
			}
			CViewHolderPzsCategory viewHolder = (CViewHolderPzsCategory) holder;
			// Turns the category index into the adapter position that the holder stores and later
			// reports on click.
			int position = getPositionForCategory( positionCategory );
			boolean checked = isCheckedSomeItem( item );
			// Null hides the arrow for PARTNER, which toggles instead of expanding; every other
			// category reports whether it is the expanded one.
			Boolean expanded = ( item == EPzsCategory.PARTNER ) ? null : isExpandedCategory( positionCategory );
			viewHolder.bind( item, position, checked, expanded );
		}

		/**
		 * True as soon as one item of the category is checked; false for a category absent from
		 * the map.
		 */
		private boolean isCheckedSomeItem( EPzsCategory category )
		{
			List<IPzsItemCheckable> list = mMapCategoriesItems.get( category );
			if ( list != null )
			{
				for ( int i = 0, size = list.size( ); i < size; i++ )
				{
					IPzsItemCheckable pzsItem = list.get( i );
					if ( pzsItem.isChecked( ) )
					{
						return true;
					}
				}
			}
			return false;
		}

		private boolean isExpandedCategory( int position )
		{
			return position == getCategoryExpandedPosition( );
		}

		@Override
		protected void onBindViewHolderItem( RecyclerView.ViewHolder holder, int position, IPzsItemCheckable item )
		{
			if ( holder instanceof CViewHolderPzsItem )
			{
				( (CViewHolderPzsItem) holder ).bind( item );
			}
		}

		@Override
		protected RecyclerView.ViewHolder onCreateViewHolderCategory( ViewGroup parent, int viewType )
		{
			int layoutId = CViewHolderPzsCategory.getLayoutResId( );
			View view = LayoutInflater.from( parent.getContext( ) ).inflate( layoutId, parent, false );
			return new CViewHolderPzsCategory( view, mCallbackWrapper, mOnExpandClick );
		}

		@Override
		protected RecyclerView.ViewHolder onCreateViewHolderItem( ViewGroup parent, int viewType )
		{
			View view = LayoutInflater.from( parent.getContext( ) ).inflate( R.layout.item_pzs_filter_item, parent, false );
			return new CViewHolderPzsItem( view, mCallbackWrapper );
		}

		/* package */ CDialogPzsFilter getPzsFilter( )
		{
			// Collects every expertise response, checked or not, for setOdbornostSkupinaAll. Rows
			// whose item is not a CPzsItemExpertise map to null and are filtered out below.
			List<IPzsItemCheckable> listExpertise = mMapCategoriesItems.get( EPzsCategory.EXPERTISE );
			List<ResponseOdbornost> expertiseAll = new ArrayList<>( );
			if ( listExpertise != null )
			{
				List<ResponseOdbornost> mappedList = CollectionUtils.map( listExpertise, value -> {
					if ( value.getItem( ) instanceof EPzsCategory.CPzsItemExpertise )
					{
						return ( (EPzsCategory.CPzsItemExpertise)value.getItem( ) ).getExpertise( );
					}
					return null;
				} );
				expertiseAll.addAll( mappedList );
			}
			expertiseAll = CollectionUtils.filter( expertiseAll, value -> value != null );

			// Each selection getter can return null, e.g. for a category with no items, so the
			// builder may receive null instead of an empty value.
			return new CDialogPzsFilter.CBuilder( )
				 .setZazmluvnenost( getSelectedZazmluvnenost( ) )
				 .setOdbornostSkupina( getSelectedOdbornost( ) )
				 .setTypZariadenia( getSelectedTypZariadenia( ) )
				 .setOdbornostSkupinaAll( expertiseAll )
				 .setRadiusKM( getSelectedRadiusKM( ) )
				 .create( );
		}

		/* package */ List<String> getSelectedOdbornost( )
		{
			// Codes of the checked expertise items. Returns null for a missing or empty category,
			// but an empty list when items exist and none is checked.
			List<IPzsItemCheckable> list = mMapCategoriesItems.get( EPzsCategory.EXPERTISE );
			if ( list != null && list.size( ) > 0 )
			{
				List<String> odbornost = new ArrayList<>( );
				for ( int i = 0, size = list.size( ); i < size; i++ )
				{
					IPzsItemCheckable item = list.get( i );
					if ( !item.isChecked( ) )
					{
						continue;
					}
					IPzsItem pzsItem = item.getItem( );
					if ( pzsItem instanceof EPzsCategory.CPzsItemExpertise )
					{
						odbornost.add( ( (EPzsCategory.CPzsItemExpertise) pzsItem ).getCode( ) );
					}
				}
				return odbornost;
			}
			return null;
		}

		/* package */ List<EPzsTypZariadenia> getSelectedTypZariadenia( )
		{
			// Same rule as for expertise: null for a missing or empty category, otherwise the
			// checked device types, possibly none.
			List<IPzsItemCheckable> list = mMapCategoriesItems.get( EPzsCategory.TYPE_OF_DEVICE );
			if ( list != null && list.size( ) > 0 )
			{
				List<EPzsTypZariadenia> typZariadenia = new ArrayList<>( );
				for ( int i = 0, size = list.size( ); i < size; i++ )
				{
					IPzsItemCheckable item = list.get( i );
					if ( !item.isChecked( ) )
					{
						continue;
					}
					IPzsItem pzsItem = item.getItem( );
					if ( pzsItem instanceof EPzsTypZariadenia )
					{
						typZariadenia.add( (EPzsTypZariadenia) pzsItem );
					}
				}
				return typZariadenia;
			}
			return null;
		}

		/* package */ Integer getSelectedRadiusKM( )
		{
			// Distance of the first checked distance item, or null when none is checked.
			List<IPzsItemCheckable> list = mMapCategoriesItems.get( EPzsCategory.DISTANCE );
			if ( list != null && list.size( ) > 0 )
			{
				for ( int i = 0, size = list.size( ); i < size; i++ )
				{
					IPzsItemCheckable item = list.get( i );
					if ( !item.isChecked( ) )
					{
						continue;
					}
					IPzsItem pzsItem = item.getItem( );
					if ( pzsItem instanceof EPzsCategory.EPzsItemDistance )
					{
						return ( (EPzsCategory.EPzsItemDistance) pzsItem ).getDistance( );
					}
				}
			}
			return null;
		}

		/* package */ Boolean getSelectedZazmluvnenost( )
		{
			// True as soon as a checked partner item is found, otherwise null; false is never
			// returned.
			List<IPzsItemCheckable> list = mMapCategoriesItems.get( EPzsCategory.PARTNER );
			if ( list != null && list.size( ) > 0 )
			{
				for ( int i = 0, size = list.size( ); i < size; i++ )
				{
					IPzsItemCheckable item = list.get( i );
					if ( !item.isChecked( ) )
					{
						continue;
					}
					IPzsItem pzsItem = item.getItem( );
					if ( pzsItem instanceof EPzsCategory.EPzsItemPartner )
					{
						return true;
					}
				}
			}
			return null;
		}

		// *** ViewHolders ***

		class CViewHolderPzsItem extends RecyclerView.ViewHolder
		{
			@BindView( R.id.item_pzs_filter_item_text_title )
			TextView mTextTitle;
			@BindView( R.id.item_pzs_filter_item_image_check )
			ImageView mImageCheck;
			private final ICallbackPzsCategory mCallback;
			private final int mPosition = 0;
			private IPzsItemCheckable mData;

			CViewHolderPzsItem( View itemView, ICallbackPzsCategory callback )
			{
				super( itemView );
				mCallback = callback;
				ButterKnife.bind( this, itemView );
				// mData is set in bind, so a click reports the item the holder currently shows.
				itemView.setOnClickListener( viewPresented ->
				{
					if ( mCallback != null )
					{
						mCallback.onClickItem( mData, mPosition );
					}
				} );
			}

			/**
			 * Inner class: it reads the adapter's typeOfDeviceFilter, so visibility is worked out
			 * again whenever notifyDataSetChanged rebinds the rows.
			 */
			void bind( IPzsItemCheckable pzsItem )
			{
				// Expertise items are shown only for the selected device types
				if ( pzsItem.getCategory( ).equals( EPzsCategory.EXPERTISE ) && pzsItem.getItem( ) instanceof EPzsCategory.CPzsItemExpertise )
				{
					// PHARMACY and EXCEPT_PHARMACY together count as all. Otherwise, with
					// {PHARMACY} for example, only expertise items whose isPharmacy is true stay
					// visible.
					if ( typeOfDeviceFilter.contains( ETypeOfDeviceFilter.ALL ) || ( typeOfDeviceFilter.contains( ETypeOfDeviceFilter.PHARMACY ) && typeOfDeviceFilter.contains( ETypeOfDeviceFilter.EXCEPT_PHARMACY ) ) )
					{
						setVisibility( true );
					}
					else
					{
						if ( ( (EPzsCategory.CPzsItemExpertise) pzsItem.getItem( ) ).isPharmacy( ) )
						{
							setVisibility( typeOfDeviceFilter.contains( ETypeOfDeviceFilter.PHARMACY ) );
						}
						else
						{
							setVisibility( typeOfDeviceFilter.contains( ETypeOfDeviceFilter.EXCEPT_PHARMACY ) );
						}
					}
				}
				else
				{
					setVisibility( true );
				}
				mData = pzsItem;
				mTextTitle.setText( pzsItem.getTitle( mTextTitle.getContext( ) ) );
				mImageCheck.setImageResource( pzsItem.isChecked( ) ? R.drawable.checked : R.drawable.unchecked );
			}

			/**
			 * Hiding also zeroes the row's layout size, so a gone row takes no space in the list;
			 * showing restores wrap-content height and full width.
			 */
			void setVisibility( boolean visible )
			{

				RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) itemView.getLayoutParams( );
				if ( visible )
				{
					param.height = RecyclerView.LayoutParams.WRAP_CONTENT;
					param.width = RecyclerView.LayoutParams.MATCH_PARENT;
					itemView.setVisibility( View.VISIBLE );
				}
				else
				{
					itemView.setVisibility( View.GONE );
					param.height = 0;
					param.width = 0;
				}

				itemView.setLayoutParams( param );
			}
		}

		/**
		 * Header row with the category title, an arrow for categories that expand and a check
		 * image used only by PARTNER. A click goes to the callback and then to the expand
		 * listener, both with the position stored by bind.
		 */
		static class CViewHolderPzsCategory extends RecyclerView.ViewHolder
		{
			@BindView( R.id.item_pzs_filter_category_text_title )
			TextView mTextTitle;
			@BindView( R.id.item_pzs_filter_category_image_check )
			ImageView mImageCheck;
			@BindView( R.id.item_pzs_filter_category_image_arrow )
			ImageView mImageArrow;
			private final ICallbackPzsCategory mCallback;
			private final OnItemClick mListenerExpand;
			/**
			 * -1 until bind stores the adapter position.
			 */
			int mPosition = -1;
			private EPzsCategory mData;

			CViewHolderPzsCategory( View itemView, ICallbackPzsCategory callback, OnItemClick listenerExpand )
			{
				super( itemView );
				mCallback = callback;
				mListenerExpand = listenerExpand;
				ButterKnife.bind( this, itemView );
				itemView.setOnClickListener( viewPresented ->
				{
					if ( mCallback != null )
					{
						mCallback.onClick( mData, mPosition );
					}
					if ( mListenerExpand != null )
					{
						mListenerExpand.click( viewPresented, mPosition );
					}
				} );
			}

			void bind( EPzsCategory category, int position, boolean checked, Boolean isExpanded )
			{
				mData = category;
				mPosition = position;
				mTextTitle.setText( category.getTitleStringRes( ) );
				if ( isExpanded == null )
				{
					mImageArrow.setVisibility( View.GONE );
				}
				else
				{
					// Arrow turned to 270 degrees when expanded and 90 degrees when collapsed.
					mImageArrow.setRotation( isExpanded ? 270.0f : 90.0f );
					mImageArrow.setVisibility( View.VISIBLE );
				}
				// Only PARTNER shows its check; on other headers the image is invisible but still
				// takes space.
				mImageCheck.setVisibility( category == EPzsCategory.PARTNER ? View.VISIBLE : View.INVISIBLE );
				mImageCheck.setImageResource( checked ? R.drawable.checked : R.drawable.unchecked );
			}

			static int getLayoutResId( )
			{
				return R.layout.item_pzs_filter_category;
			}
		}
	}
}
