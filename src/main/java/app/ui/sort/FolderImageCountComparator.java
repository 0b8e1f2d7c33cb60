/*
 * Orders album folders by image count, largest first.
 */
package app.ui.sort;

import com.luck.picture.lib.entity.LocalMediaFolder;

import java.util.Comparator;

/**
 * 按图片数量从多到少排序相册文件夹
 */
public final class FolderImageCountComparator implements Comparator {
    /**
     * Stateless, so this single instance can be shared by every sort.
     */
    public final static FolderImageCountComparator instance = new FolderImageCountComparator();

    @Override
    public final int compare(Object first, Object second) {
        // Both arguments must be LocalMediaFolder or the casts throw ClassCastException; if either
        // folder's data is null the pair compares as equal.
        if (((LocalMediaFolder) first).getData() != null && ((LocalMediaFolder) second).getData() != null) {
            // Arguments are swapped to sort descending: first with 3 images and second with 10
            // gives Integer.compare(10, 3) = 1, placing first after second.
            return Integer.compare(((LocalMediaFolder) second).getImageNum(), ((LocalMediaFolder) first).getImageNum());
        }else {
            return 0;
        }
    }
}
