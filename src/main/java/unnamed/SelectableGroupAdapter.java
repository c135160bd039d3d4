/*
 * Base RecyclerView adapter that shows the children of one chosen group and tracks a
 * multi-selection by item name across all groups.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class SelectableGroupAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public int groupIndex = 0;
    public List<Group> groups = new ArrayList<>();
    public List<String> selectedNames = new ArrayList<>();


    /**
     * 切换当前选中的分组
     *
     * @param groupIndex 需要切换到的分组下标
     */
    public void setGroupIndex(int groupIndex) {
        this.groupIndex = groupIndex;
    }


    /**
     * 获取当前展示的分组下的子项名称列表（不含分组）
     */
    public List<String> getChildNames() {
        List<String> childList = new ArrayList<>(getCurrentChildren().size());
        for (Item child : getCurrentChildren()) {
            childList.add(child.getName());
        }
        return childList;
    }

    /**
     * 获取当前分组下的子项（不含分组）
     */
    public List<Item> getCurrentChildren() {
        //校正数组下标越界
        if (groups.size() <= groupIndex) {
            // An index past the end is clamped to the last group and written back. With 3 groups
            // and index 5 it becomes 2; with no groups it becomes -1 and groups.get throws
            // IndexOutOfBoundsException.
            groupIndex = groups.size() - 1;
        }
        return groups.get(groupIndex).getItems();
    }


    /**
     * 已经选择的值
     */
    public List<String> getSelectedNames() {
        // Returns the live list, so changes made by callers alter the selection.
        return selectedNames;
    }


    /**
     * 判断是否选择
     */
    public boolean isSelected(Item item) {
        return getSelectedNames().contains(item.getName());
    }


    /**
     * 切换选中状态
     */
    public void toggleSelection(Item item) {
        // Selection is keyed by name, so items with equal names in different groups are selected
        // together.
        if (selectedNames.contains(item.getName())) {
            selectedNames.remove(item.getName());
        } else {
            selectedNames.add(item.getName());
        }
    }

    /**
     * 获取已经选择的结果数量
     */
    public int getSelectedCount() {
        return selectedNames.size();
    }

}
