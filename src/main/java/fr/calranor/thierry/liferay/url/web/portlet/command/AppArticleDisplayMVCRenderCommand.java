/*
 * Render command for the /app/view_entry command of the portlet. It logs the command name at info
 * level and sends rendering to /view.jsp without reading any request parameter.
 */
package fr.calranor.thierry.liferay.url.web.portlet.command;

import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCRenderCommand;

import fr.calranor.thierry.liferay.url.web.constants.RewritePortletKeys;

import javax.portlet.PortletException;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.osgi.service.component.annotations.Component;

/**
 * Registered as an OSGi service at activation, so the two properties decide which portlet and
 * which mvc.command.name value route a render request here.
 */
@Component(
	immediate = true,
	property = {
		"javax.portlet.name=" + RewritePortletKeys.REWRITE,
		"mvc.command.name=/app/view_entry"
	},
	service = MVCRenderCommand.class
)
public class AppArticleDisplayMVCRenderCommand implements MVCRenderCommand {

	@Override
	public String render(RenderRequest renderRequest, RenderResponse renderResponse)
		throws PortletException {

		if (LOG.isInfoEnabled()) {
			LOG.info("mvc.command.name=/app/view_entry");
    	}
    	
		// Returns the same JSP as the other render commands, so the page shown does not change
		// with the command.
		return 
			"/view.jsp";
	}
	
    // Logger keyed by this class, so its level can be set apart from the other commands.
    private static final Log LOG =
	    LogFactoryUtil.getLog(AppArticleDisplayMVCRenderCommand.class);
}
