/*
 * Registers a portlet with no code of its own when the OSGi component activates. Liferay's
 * MVCPortlet serves it under the name RewritePortletKeys.REWRITE, with /view.jsp as its default
 * view.
 */
package fr.calranor.thierry.liferay.url.web.portlet;

import com.liferay.portal.kernel.portlet.bridges.mvc.MVCPortlet;

import fr.calranor.thierry.liferay.url.web.constants.RewritePortletKeys;

import javax.portlet.Portlet;

import org.osgi.service.component.annotations.Component;

@Component(
	immediate = true,
	property = {
		"com.liferay.portlet.display-category=category.sample",
		"javax.portlet.display-name=Rewrite URL",
		"javax.portlet.init-param.view-template=/view.jsp",
		"javax.portlet.name=" + RewritePortletKeys.REWRITE
	},
	service = Portlet.class
)
public class RewritePortlet extends MVCPortlet {
}
