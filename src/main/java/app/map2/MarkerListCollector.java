/*
 * Flow collector for ActivityDetailFragment with two modes picked by type. Mode 0 takes a list of
 * detail items, applies an ItemBinder built from its size to the fragment's binding, stores the
 * first item's coordinates as the destination and submits the list to the adapter. Any other mode
 * takes a Pair of list and ActivityUi and passes both, with the fragment, to applyToViews. Neither
 * mode suspends.
 */
package app.map2;

import app.activity3.ActivityDetailUi;
import app.activity3.ActivityUi;
import app.coroutines.ItemBinder;
import app.consent.Logger2;
import app.dispatch.DispatchTask;
import app.events2.ViewActionLambda;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import recycler.ChatListAdapter;

import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;

public final class MarkerListCollector implements FlowCollector {
    public final int type;
    public final ActivityDetailFragment fragment;

    public MarkerListCollector(ActivityDetailFragment activityDetailFragment, int i) {
        this.type = i;
        this.fragment = activityDetailFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int i = this.type;
        ActivityDetailFragment activityDetailFragment = this.fragment;
        switch (i) {
            case 0:
                List list = (List) obj;
                int size = list.size();
                int i2 = ActivityDetailFragment.CLASS_INIT_MARKER;
                activityDetailFragment.getClass();
                // Built from the list size and the constant 2, and applied only when getBinding
                // returns non-null; an empty list still passes size 0.
                ItemBinder itemBinder = new ItemBinder(size, 2);
                i1.a binding = activityDetailFragment.getBinding();
                if (binding != null) {
                    itemBinder.invoke(binding);
                }
                // The first element is cast straight to ActivityDetailUi. On an empty list the
                // destination and the adapter's list stay as they were.
                ActivityDetailUi activityDetailUi = (ActivityDetailUi) CollectionsKt.firstOrNull(list);
                if (activityDetailUi != null) {
                    // The destination is stored before the list is submitted, and whether or not
                    // an adapter exists.
                    activityDetailFragment.setDestination(Logger2.detailToLatLng(activityDetailUi));
                    ChatListAdapter chatListAdapter = activityDetailFragment.adapter;
                    if (chatListAdapter != null) {
                        // The DispatchTask receives 26, the fragment and this same list.
                        chatListAdapter.submitList(list, new DispatchTask(26, activityDetailFragment, list));
                    }
                }
                return unit;
            default:
                Pair pair = (Pair) obj;
                List list2 = (List) pair.getFirst();
                ActivityUi activityUi = (ActivityUi) pair.getSecond();
                // Here the list comes first and the fragment second, with 6 as the last argument.
                ViewActionLambda viewActionLambda = new ViewActionLambda((Object) list2, (Object) activityDetailFragment, (Object) activityUi, 6);
                int i3 = ActivityDetailFragment.CLASS_INIT_MARKER;
                activityDetailFragment.applyToViews(viewActionLambda);
                return unit;
        }
    }
}
