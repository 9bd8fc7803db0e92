package mapping;

import com.x.mylibrary.R$layout;

import java.util.HashMap;

/** Maps the binding tags of com.x.mylibrary's layouts to their layout ids. */
public abstract class LayoutIdTable {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(1);

    static {
        layoutIds.put("layout/base_dialog_layout_0", R$layout.base_dialog_layout);
    }
}
