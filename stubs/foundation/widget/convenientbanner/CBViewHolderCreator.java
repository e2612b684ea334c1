// Stand-in for the maker's base library interface foundation.widget.convenientbanner.CBViewHolderCreator.
package foundation.widget.convenientbanner;

/**
 * Makes one page holder for ConvenientBanner; what it returns must implement
 * foundation.widget.convenientbanner.holder.Holder.
 */
public interface CBViewHolderCreator<H> {
    H createHolder();
}
