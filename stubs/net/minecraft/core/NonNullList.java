// Stand-in for Minecraft's NonNullList: a list that keeps the elements it is made with.
package net.minecraft.core;

import java.util.AbstractList;
import java.util.List;

/**
 * set throws here, while Minecraft's list lets elements be replaced.
 */
public class NonNullList<E> extends AbstractList<E> {
    private final List<E> elements;

    private NonNullList(List<E> elements) {
        this.elements = elements;
    }

    @SafeVarargs
    public static <E> NonNullList<E> m_122783_(E defaultElement, E... elements) {
        return new NonNullList<>(List.of(elements));
    }

    @Override
    public E get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }
}
