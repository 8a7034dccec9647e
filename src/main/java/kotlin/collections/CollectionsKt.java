/*
 * Gives one static entry point for Kotlin collection helpers. Each method shown only passes its
 * arguments to one of the CollectionsKt__ or CollectionsKt___ classes and returns that class's
 * result, with no checks of its own. Because the class extends CollectionsKt___CollectionsKt,
 * static members of that class that are not redeclared here can also be reached through it. No
 * state is kept here, so the calls can be made in any order.
 */
package kotlin.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.ExperimentalStdlibApi;
import kotlin.PublishedApi;
import kotlin.SinceKotlin;
import kotlin.WasExperimental;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.sequences.Sequence;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Facade that forwards each call to the part class implementing it.
 */
public final class CollectionsKt extends CollectionsKt___CollectionsKt {
    /**
     * Private, so the class is never instantiated and only its static members are used.
     */
    private CollectionsKt() {}

    /**
     * Each addAll overload returns true only when the target collection changed. For example,
     * adding [1, 2] to a set that already holds both returns false.
     */
    public static <T> boolean addAll(@NotNull Collection<? super T> collection, @NotNull Iterable<? extends T> elements) {
        return CollectionsKt__MutableCollectionsKt.addAll(collection, elements);
    }

    public static <T> boolean addAll(@NotNull Collection<? super T> collection, @NotNull Sequence<? extends T> elements) {
        return CollectionsKt__MutableCollectionsKt.addAll(collection, elements);
    }

    public static <T> boolean addAll(@NotNull Collection<? super T> collection, @NotNull T[] elements) {
        return CollectionsKt__MutableCollectionsKt.addAll(collection, elements);
    }

    @NotNull
    public static <T> ArrayList<T> arrayListOf(@NotNull T... elements) {
        return CollectionsKt__CollectionsKt.arrayListOf(elements);
    }

    @NotNull
    public static <T> Sequence<T> asSequence(@NotNull Iterable<? extends T> iterable) {
        return CollectionsKt___CollectionsKt.asSequence(iterable);
    }

    /**
     * The mask and handler arguments are passed through unchanged. The called class reads mask to
     * decide which parameters take their default values.
     */
    public static int binarySearch$default(List list, Comparable element, int fromIndex, int toIndex, int mask,
            Object handler) {
        return CollectionsKt__CollectionsKt.binarySearch$default(list, element, fromIndex, toIndex, mask, handler);
    }

    @PublishedApi
    @SinceKotlin(version = "1.3")
    @NotNull
    public static <E> List<E> build(@NotNull List<E> builder) {
        // Turns a list made by createListBuilder into the finished read-only list; after that the
        // builder rejects further changes.
        return CollectionsKt__CollectionsJVMKt.build(builder);
    }

    @PublishedApi
    public static <T> int collectionSizeOrDefault(@NotNull Iterable<? extends T> iterable, int defaultSize) {
        // Gives the size when the iterable is a Collection and defaultSize otherwise. For example,
        // a set of 4 gives 4, while a plain Iterable with default 10 gives 10.
        return CollectionsKt__IterablesKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    @PublishedApi
    @SinceKotlin(version = "1.3")
    @NotNull
    public static <E> List<E> createListBuilder() {
        return CollectionsKt__CollectionsJVMKt.createListBuilder();
    }

    @PublishedApi
    @SinceKotlin(version = "1.3")
    @NotNull
    public static <E> List<E> createListBuilder(int capacity) {
        return CollectionsKt__CollectionsJVMKt.createListBuilder(capacity);
    }

    @NotNull
    public static <T> List<T> drop(@NotNull Iterable<? extends T> iterable, int n) {
        // A negative n throws IllegalArgumentException, here and in take. drop([1,2,3,4], 1) gives
        // [2,3,4].
        return CollectionsKt___CollectionsKt.drop(iterable, n);
    }

    @NotNull
    public static <T> List<T> dropLast(@NotNull List<? extends T> list, int n) {
        // dropLast([1,2,3,4], 3) gives [1]. An n at or above the size gives an empty list.
        return CollectionsKt___CollectionsKt.dropLast(list, n);
    }

    @NotNull
    public static <T> List<T> emptyList() {
        return CollectionsKt__CollectionsKt.emptyList();
    }

    public static <T> T first(@NotNull List<? extends T> list) {
        // Throws NoSuchElementException on an empty list, whereas firstOrNull returns null.
        return CollectionsKt___CollectionsKt.first(list);
    }

    @Nullable
    public static <T> T firstOrNull(@NotNull List<? extends T> list) {
        return CollectionsKt___CollectionsKt.firstOrNull(list);
    }

    @NotNull
    public static IntRange getIndices(@NotNull Collection<?> collection) {
        // For 3 elements this is 0..2. An empty collection gives the empty range 0..-1, and
        // getLastIndex likewise gives -1.
        return CollectionsKt__CollectionsKt.getIndices(collection);
    }

    public static <T> int getLastIndex(@NotNull List<? extends T> list) {
        return CollectionsKt__CollectionsKt.getLastIndex(list);
    }

    @Nullable
    public static <T> T getOrNull(@NotNull List<? extends T> list, int index) {
        // Returns null for an index below 0 or at least the size, instead of throwing.
        return CollectionsKt___CollectionsKt.getOrNull(list, index);
    }

    public static <T> int indexOf(@NotNull List<? extends T> list, T element) {
        // Compares with equals and returns -1 when no element matches.
        return CollectionsKt___CollectionsKt.indexOf(list, element);
    }

    @NotNull
    public static <T> Iterator<T> iterator(@NotNull Enumeration<T> enumeration) {
        return CollectionsKt__IteratorsJVMKt.iterator(enumeration);
    }

    public static Appendable joinTo$default(Iterable iterable, Appendable buffer, CharSequence separator,
            CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 transform, int mask,
            Object handler) {
        return CollectionsKt___CollectionsKt.joinTo$default(iterable, buffer, separator, prefix, postfix, limit,
                truncated, transform, mask, handler);
    }

    public static String joinToString$default(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, CharSequence truncated, Function1 transform, int mask, Object handler) {
        // With every default taken, [1,2,3] becomes "1, 2, 3". With limit 2 it becomes "1, 2, ..."
        // because only limit elements are written before truncated is appended.
        return CollectionsKt___CollectionsKt.joinToString$default(iterable, separator, prefix, postfix, limit,
                truncated, transform, mask, handler);
    }

    public static <T> T last(@NotNull List<? extends T> list) {
        return CollectionsKt___CollectionsKt.last(list);
    }

    @Nullable
    public static <T> T lastOrNull(@NotNull List<? extends T> list) {
        return CollectionsKt___CollectionsKt.lastOrNull(list);
    }

    @NotNull
    public static <T> List<T> listOf(T element) {
        return CollectionsKt__CollectionsJVMKt.listOf(element);
    }

    @NotNull
    public static <T> List<T> listOf(@NotNull T... elements) {
        return CollectionsKt__CollectionsKt.listOf(elements);
    }

    @NotNull
    public static <T> List<T> listOfNotNull(@NotNull T... elements) {
        // Skips null arguments, so listOfNotNull(a, null, b) gives [a, b].
        return CollectionsKt__CollectionsKt.listOfNotNull(elements);
    }

    @SinceKotlin(version = "1.4")
    @Nullable
    public static <T extends Comparable<? super T>> T minOrNull_3(@NotNull Iterable<? extends T> iterable) {
        return CollectionsKt___CollectionsKt.minOrNull_3(iterable);
    }

    @NotNull
    public static <T> List<T> mutableListOf(@NotNull T... elements) {
        return CollectionsKt__CollectionsKt.mutableListOf(elements);
    }

    @NotNull
    public static <T> List<T> optimizeReadOnlyList(@NotNull List<? extends T> list) {
        // Returns emptyList for size 0, a one-element list for size 1, and the given list itself
        // otherwise.
        return CollectionsKt__CollectionsKt.optimizeReadOnlyList(list);
    }

    @NotNull
    public static <T> List<T> plus(@NotNull Collection<? extends T> collection, @NotNull Iterable<? extends T> elements) {
        return CollectionsKt___CollectionsKt.plus(collection, elements);
    }

    @NotNull
    public static <T> List<T> plus(@NotNull Collection<? extends T> collection, T element) {
        return CollectionsKt___CollectionsKt.plus(collection, element);
    }

    @SinceKotlin(version = "1.4")
    @WasExperimental(markerClass = ExperimentalStdlibApi.class)
    public static <T> T removeLast(@NotNull List<T> list) {
        // Removes and returns the last element; an empty list throws NoSuchElementException.
        return CollectionsKt__MutableCollectionsKt.removeLast(list);
    }

    public static <T> boolean retainAll(@NotNull Iterable<? extends T> iterable,
            @NotNull Function1<? super T, Boolean> predicate) {
        // Removes in place, through the iterable's iterator, each element the predicate rejects.
        // Returns true if any were removed.
        return CollectionsKt__MutableCollectionsKt.retainAll(iterable, predicate);
    }

    public static <T> void reverse(@NotNull List<T> list) {
        // Reverses the given list in place instead of returning a copy.
        CollectionsKt___CollectionsJvmKt.reverse(list);
    }

    public static <T> T single(@NotNull Iterable<? extends T> iterable) {
        // Throws when the iterable is empty or has more than one element; singleOrNull returns
        // null in both cases instead.
        return CollectionsKt___CollectionsKt.single(iterable);
    }

    @Nullable
    public static <T> T singleOrNull(@NotNull List<? extends T> list) {
        return CollectionsKt___CollectionsKt.singleOrNull(list);
    }

    public static <T extends Comparable<? super T>> void sort(@NotNull List<T> list) {
        // Sorts in place by natural order; sortWith does the same with the given comparator.
        CollectionsKt__MutableCollectionsJVMKt.sort(list);
    }

    public static <T> void sortWith(@NotNull List<T> list, @NotNull Comparator<? super T> comparator) {
        CollectionsKt__MutableCollectionsJVMKt.sortWith(list, comparator);
    }

    @NotNull
    public static <T> List<T> take(@NotNull Iterable<? extends T> iterable, int n) {
        return CollectionsKt___CollectionsKt.take(iterable, n);
    }

    @PublishedApi
    @SinceKotlin(version = "1.3")
    public static void throwCountOverflow() {
        // Throws ArithmeticException. It is called when a running count passes Int.MAX_VALUE;
        // throwIndexOverflow does the same for an index.
        CollectionsKt__CollectionsKt.throwCountOverflow();
    }

    @PublishedApi
    @SinceKotlin(version = "1.3")
    public static void throwIndexOverflow() {
        CollectionsKt__CollectionsKt.throwIndexOverflow();
    }

    @NotNull
    public static <T> List<T> toList(@NotNull Iterable<? extends T> iterable) {
        // Gives a new read-only list; a collection of 0 or 1 elements yields the empty or
        // single-element list. toSet drops duplicates and keeps first-seen order, so [2,1,2]
        // becomes {2,1}.
        return CollectionsKt___CollectionsKt.toList(iterable);
    }

    @NotNull
    public static <T> List<T> toMutableList(@NotNull Collection<? extends T> collection) {
        return CollectionsKt___CollectionsKt.toMutableList(collection);
    }

    @NotNull
    public static <T> Set<T> toSet(@NotNull Iterable<? extends T> iterable) {
        return CollectionsKt___CollectionsKt.toSet(iterable);
    }
}
