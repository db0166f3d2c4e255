/*
 * Flow collector that pushes each emitted list into ProxyFragment's adapter and sets two view
 * flags of the binding from the list's emptiness. emit hands the value straight to updateList,
 * both type values run identical code, and no path suspends.
 */
package app.map2;

import app.analytics.ViewUtils;
import app.binding.TextListBinding;
import recycler.ChatListAdapter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.Collection;
import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;

public final class ListCollector implements FlowCollector {
    public final TextListBinding $binding;
    public final ProxyFragment $fragment;
    /**
     * Only selects a switch branch; 0 and every other value behave the same.
     */
    public final int type;

    public ListCollector(TextListBinding textListBinding, ProxyFragment proxyFragment, int i) {
        this.type = i;
        this.$binding = textListBinding;
        this.$fragment = proxyFragment;
    }

    public final Object updateList(List list) {
        Unit unit = Unit.INSTANCE;
        int i = this.type;
        ProxyFragment proxyFragment = this.$fragment;
        TextListBinding textListBinding = this.$binding;
        switch (i) {
            case 0:
                // footerView gets true for a non-empty list and titleView gets true for an empty
                // one, so the two flags are always opposite; an empty list passes false, then
                // true.
                ViewUtils.setVisible(textListBinding.footerView, !((Collection) list).isEmpty());
                ViewUtils.setVisible(textListBinding.titleView, list.isEmpty());
                // The adapter is read on each emission. While binding2 is null the view flags
                // still update, but that list is never submitted.
                ChatListAdapter chatListAdapter = proxyFragment.binding2;
                if (chatListAdapter != null) {
                    chatListAdapter.submitList(list);
                }
                return unit;
            default:
                ViewUtils.setVisible(textListBinding.footerView, !((Collection) list).isEmpty());
                ViewUtils.setVisible(textListBinding.titleView, list.isEmpty());
                ChatListAdapter chatListAdapter2 = proxyFragment.binding2;
                if (chatListAdapter2 != null) {
                    chatListAdapter2.submitList(list);
                }
                return unit;
        }
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // Casts the emitted value to List and returns Unit directly; the continuation is
                // never used.
                updateList((List) obj);
                return unit;
            default:
                updateList((List) obj);
                return unit;
        }
    }
}
