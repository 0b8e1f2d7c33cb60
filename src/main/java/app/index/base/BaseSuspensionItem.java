/*
 * Base for list items grouped under a tag: the tag set through the chaining setter is also
 * returned as the suspension tag, and every item reports its header as shown.
 */
package app.index.base;

import app.index.model.SuspensionItem;

public abstract class BaseSuspensionItem implements SuspensionItem {


    private String baseIndexTag;

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    /**
     * Returns this so calls can be chained; a null tag is stored as given and later returned
     * unchanged.
     */
    public BaseSuspensionItem setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
        return this;
    }

    @Override
    public boolean isShowSuspension() {
        return true;
    }

    @Override
    public String getSuspensionTag() {
        return baseIndexTag;
    }
}
