// Stand-in for Minecraft's GridWidget (class_7845) and its Adder (class_7939): cells laid out in
// rows of equal-width columns, each cell inside its positioner's margins; moving the grid moves
// its cells.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class class_7845 implements class_8021 {
    private record Cell(class_8021 widget, int row, int column, int span, class_7847 positioner) {}

    private final List<Cell> cells = new ArrayList<>();
    private final class_7847 mainPositioner = new class_7847();
    private int columns = 1;
    private int x;
    private int y;
    private int width;
    private int height;

    public class_7847 method_46458() {
        return mainPositioner;
    }

    public class_7847 method_46457() {
        return mainPositioner.copy();
    }

    public class_7939 method_47610(int columns) {
        this.columns = columns;
        return new class_7939();
    }

    public void method_48222() {
        int columnWidth = 0;
        int rows = 0;
        for (Cell cell : cells) {
            // One width serves every column here, and a spanning cell's width is split across its
            // span; vanilla sizes each column by its own widest cell and applies the positioner's
            // alignment.
            columnWidth = Math.max(columnWidth, (cell.widget.method_25368() + cell.positioner.left + cell.positioner.right) / cell.span);
            rows = Math.max(rows, cell.row + 1);
        }
        int[] rowTops = new int[rows + 1];
        for (Cell cell : cells) {
            rowTops[cell.row + 1] = Math.max(rowTops[cell.row + 1], cell.widget.method_25364() + cell.positioner.top + cell.positioner.bottom);
        }
        for (int row = 1; row <= rows; row++) {
            rowTops[row] += rowTops[row - 1];
        }
        for (Cell cell : cells) {
            cell.widget.setX(x + cell.column * columnWidth + cell.positioner.left);
            cell.widget.setY(y + rowTops[cell.row] + cell.positioner.top);
        }
        width = columns * columnWidth;
        height = rowTops[rows];
    }

    @Override
    public void method_48206(Consumer<class_339> consumer) {
        cells.forEach(cell -> cell.widget.method_48206(consumer));
    }

    @Override
    public void setX(int x) {
        cells.forEach(cell -> cell.widget.setX(cell.widget.method_46426() + x - this.x));
        this.x = x;
    }

    @Override
    public void setY(int y) {
        cells.forEach(cell -> cell.widget.setY(cell.widget.method_46427() + y - this.y));
        this.y = y;
    }

    @Override
    public int method_46426() {
        return x;
    }

    @Override
    public int method_46427() {
        return y;
    }

    @Override
    public int method_25368() {
        return width;
    }

    @Override
    public int method_25364() {
        return height;
    }

    public class class_7939 {
        private int occupied;

        public <T extends class_8021> T method_47612(T widget) {
            return method_47613(widget, 1);
        }

        public <T extends class_8021> T method_47613(T widget, int span) {
            return method_47614(widget, span, mainPositioner);
        }

        public <T extends class_8021> T method_47614(T widget, int span, class_7847 positioner) {
            // A span that runs past the end of a row stays in that row here, while vanilla moves
            // it to the next row.
            cells.add(new Cell(widget, occupied / columns, occupied % columns, span, positioner));
            occupied += span;
            return widget;
        }
    }
}
