/*
 * Defines the portlet name string that each command component registers against.
 */
package fr.calranor.thierry.liferay.url.web.constants;

public class RewritePortletKeys {

	public static final String REWRITE =
		"fr_acme_sample_liferay_url_web_RewritePortlet";

}
