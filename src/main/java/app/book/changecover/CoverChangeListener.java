package app.book.changecover;

/**
 * 封面更换回调接口
 */
public interface CoverChangeListener {

    /**
     * 封面确认更换
     */
    void onCoverSelected(String newCoverUrl);
}
