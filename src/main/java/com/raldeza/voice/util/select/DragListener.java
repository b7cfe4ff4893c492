package com.raldeza.voice.util.select;

/**
 * Drag-to-delete states of the image grid: whether a cell is over the delete label, and whether a
 * drag has started or ended.
 */
public interface DragListener {
    void deleteState(boolean isDelete);

    void dragState(boolean isStart);
}
