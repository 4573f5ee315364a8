/*
 * Declares no members of its own, so it holds only what BaseInfo provides.
 */
package wd.android.wode.wdbusiness.request.bean;

public class RefundReasonCommitInfo extends BaseInfo {
}
