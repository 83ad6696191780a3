package evreDor.cOOc0o.cCo0.book.group;

/**
 * 书籍分组更换回调接口
 */
public interface GroupChangeListener {

    /**
     * 分组确认更换
     */
    void onGroupChanged(int noGroupSize, long bookId);
}
